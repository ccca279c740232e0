/*
 * Binds a results screen rooted in a LinearLayout, holding a title, a subtitle, a progress bar, an
 * included filter row and a RecyclerView list. bind finds each by id in order. For the included
 * row, it hands the found root to FilterRowBinding.bind, so that row's button and labels are
 * checked and become reachable through headerPanel. Either inflate overload produces the layout
 * and then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.LayoutIds;
import com.torsavex.android.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ResultsBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding, so callers reach the row's views as headerPanel.button and so on, and the
   * row's root through headerPanel.getRoot().
   */
  @NonNull
  public final FilterRowBinding headerPanel;

  @NonNull
  public final RecyclerView resultsList;

  public ResultsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull ProgressBar progressBar,
      @NonNull FilterRowBinding headerPanel, @NonNull RecyclerView resultsList) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.progressBar = progressBar;
    this.headerPanel = headerPanel;
    this.resultsList = resultsList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root; the parent only shapes its
    // layout params.
    View root = inflater.inflate(LayoutIds.results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A failure can come from two places. A missing view at this level throws below with a results
   * id, while a missing view inside the header row is thrown by FilterRowBinding.bind with that
   * row's id.
   */
  @NonNull
  public static ResultsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports its name.
    int id;
    missingId: {
      id = ResourceIds.resultsTitleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ResourceIds.resultsSubtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = ResourceIds.resultsProgressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ResourceIds.resultsHeaderPanel;
      // Found as a plain View because only its children are bound here. The include's root must
      // still be a RelativeLayout to pass the nested cast.
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // Runs before resultsList is looked up, so a broken header row is reported even when the
      // list is also absent.
      FilterRowBinding binding_headerPanel = FilterRowBinding.bind(headerPanel);

      id = ResourceIds.resultsList;
      RecyclerView resultsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (resultsList == null) {
        break missingId;
      }

      return new ResultsBinding((LinearLayout) rootView, titleText, subtitleText, progressBar,
          binding_headerPanel, resultsList);
    }
    // Reached only by a break at this level, never for a view missing inside the header row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
