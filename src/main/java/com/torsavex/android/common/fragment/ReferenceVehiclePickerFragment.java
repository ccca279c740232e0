/*
 * Drives a three-level make, model and year picker made of cascading spinners, backed by reference
 * data from ReferenceDataHelper. initPicker must run after onCreateView, because it touches the
 * spinners; it then either fills the spinners at once or, while the static dataIsPresent flag is
 * false, registers a shared local broadcast receiver, shows a progress dialog and asks
 * MainApplication to fetch the data. Each list keeps a placeholder with id 0 at position 0, and
 * the position-0 and id-0 checks throughout rely on it. Each selection change saves the chosen ids
 * to default SharedPreferences and reloads the lists below it; rebuildState later reads those ids
 * back to restore the picker.
 */
package com.torsavex.android.common.fragment;

import com.torsavex.android.fragment.CarsFragment;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torsavex.android.R;
import com.torsavex.android.common.CarsLogger;
import com.torsavex.android.common.MainApplication;
import com.torsavex.android.StockType;
import com.torsavex.android.common.ad.AdController;
import com.torsavex.android.common.ad.SuggestedSearchController;
import com.torsavex.android.common.data.reference.ReferenceDataHelper;
import com.torsavex.android.common.data.reference.ReferenceIntentFilter;
import com.torsavex.android.common.data.reference.ReferenceMakeAdapter;
import com.torsavex.android.common.data.reference.ReferenceModelAdapter;
import com.torsavex.android.common.data.reference.ReferenceModelYearAdapter;
import com.torsavex.android.common.data.reference.model.ReferenceMake;
import com.torsavex.android.common.data.reference.model.ReferenceModel;
import com.torsavex.android.common.data.reference.model.ReferenceModelYear;
import com.torsavex.android.common.fragment.dialog.v2.DialogFragmentFactory;
import com.torsavex.android.common.util.StringUtils;
import com.torsavex.android.common.widget.CascadingSpinner;

import java.util.ArrayList;
import java.util.List;

public class ReferenceVehiclePickerFragment extends CarsFragment {
    /**
     * The SELECT_* labels are used when stockType is null or BLACKBOOK; the ALL_* labels are used
     * for any other stock type.
     */
    private final static String SELECT_MAKE = "Select a make";
    private final static String SELECT_MODEL = "Select a model";
    private final static String SELECT_YEAR = "Select a year";

    private final static String ALL_MAKES = "All Makes";
    private final static String ALL_MODELS = "All Models";
    private final static String ALL_YEARS = "All Years";

    /**
     * Static, so it is shared by every instance of this fragment. It is set by whichever receiver
     * gets the success or failure broadcast, and lets later reloads skip the wait.
     */
    public static boolean dataIsPresent = false;

    /**
     * Controls which spinners initPicker shows: MAKE hides model and year, and MAKE_MODEL hides
     * year. It also decides how a saved alias model is reselected.
     */
    public static enum ReferenceVehiclePickerMode {
        MAKE, MAKE_MODEL, MAKE_MODEL_YEAR
    }

    /**
     * onLoaded fires at the end of a successful rebuildState, onFailedLoad fires from
     * displayError, and onSelectionChanged fires after each user change on any spinner.
     */
    public interface ReferenceVehiclePickerFragmentHandler {
        public void onLoaded();

        public void onFailedLoad();

        public void onSelectionChanged();
    }

    /**
     * persistMake runs first so it saves the make now shown. The cascade then reloads models and
     * clears years before the handler is told about the change.
     */
    private class MakeCascadeHandler implements CascadingSpinner.SpinnerCascadeHandler {
        public void onSelectionChanged(int selectedMakePosition) {
            persistMake();
            cascadeMakeChange(selectedMakePosition);
            handler.onSelectionChanged();
        }
    }

    /**
     * Same order as the make handler: the saved model id matches the new selection before years
     * are reloaded.
     */
    private class ModelCascadeHandler implements CascadingSpinner.SpinnerCascadeHandler {
        public void onSelectionChanged(int selectedModelPosition) {
            persistModel();
            cascadeModelChange(selectedModelPosition);
            handler.onSelectionChanged();
        }
    }

    /**
     * Year is the last level, so nothing below it needs reloading.
     */
    private class YearCascadeHandler implements CascadingSpinner.SpinnerCascadeHandler {
        @Override
        public void onSelectionChanged(int selectedYearPosition) {
            persistYear();
            handler.onSelectionChanged();
        }
    }

    private class ReferenceBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            CarsLogger.logInfo(ReferenceVehiclePickerFragment.this, "onReceive() - Broadcast recieved : " + intent.getAction());
            // When any onReceive method is called we need to unregister the receiver immediately
            unregisterReceiver();
            // On success the data is marked present and the spinners are filled; on failure the
            // retry dialog is shown. For any action, the receiver is unregistered and the progress
            // dialog is dismissed.
            if (intent.getAction().equals(ReferenceIntentFilter.getActionSuccess())) {
                dataIsPresent = true;
                ReferenceVehiclePickerFragment.this.populateSpinners();
            } else if (intent.getAction().equals(ReferenceIntentFilter.getActionFailure())) {
                dataIsPresent = false;
                ReferenceVehiclePickerFragment.this.displayError();
            }
            ReferenceVehiclePickerFragment.this.dismissProgressDialogFragment();
        }
    }

    /**
     * Placeholder entries carry this id. isId treats it like -1, so picking a placeholder loads
     * unfiltered models or an empty year list.
     */
    private final int PLACEHOLDER_ID = 0;
    private CascadingSpinner makeSpinner;
    private CascadingSpinner modelSpinner;
    private CascadingSpinner yearSpinner;
    private ReferenceMakeAdapter makeAdapter;
    private ReferenceModelAdapter modelAdapter;
    private ReferenceModelYearAdapter yearAdapter;
    private ReferenceVehiclePickerFragmentHandler handler;
    private ReferenceDataHelper referenceDataHelper;
    private List<ReferenceMake> makes;
    private List<ReferenceModel> models;
    private List<ReferenceModelYear> years;
    private ReferenceVehiclePickerMode mode = ReferenceVehiclePickerMode.MAKE_MODEL_YEAR;
    /**
     * Static, so at most one receiver is registered at a time across instances. registerReceiver
     * does nothing while one is already set.
     */
    private static BroadcastReceiver receiver = null;
    /**
     * initPicker overwrites this field. The three-argument overload sets it to null, which selects
     * the "Select a …" labels and skips AdController calls.
     */
    private StockType stockType = StockType.USED;
    /**
     * When true, the model and year spinners stay disabled while the make placeholder is selected.
     * It also stops a model choice from filling in the make.
     */
    private boolean denyModelBeforeMake = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Created on attach so it exists before any load or cascade runs.
        referenceDataHelper = new ReferenceDataHelper(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View thisView = inflater.inflate(R.layout.fragment_reference_vehicle_picker, null);

        makeSpinner = (CascadingSpinner)thisView.findViewById(R.id.make_spinner);
        modelSpinner = (CascadingSpinner)thisView.findViewById(R.id.model_spinner);
        yearSpinner = (CascadingSpinner)thisView.findViewById(R.id.year_spinner);

        makeSpinner.setHandler(new MakeCascadeHandler());
        modelSpinner.setHandler(new ModelCascadeHandler());
        yearSpinner.setHandler(new YearCascadeHandler());

        // Before data arrives each list holds only its placeholder. With the default USED stock
        // type, that placeholder reads All Makes, All Models or All Years.
        initMakesList();
        initMakeAdapter();

        initModelsList();
        initModelAdapter();

        initYearsList();
        initYearAdapter();

        return thisView;
    }

    public void initPicker(ReferenceVehiclePickerFragmentHandler handler, ReferenceVehiclePickerMode mode, boolean denyModelBeforeMake) {
        // Passes a null stock type, so the "Select a …" placeholder texts apply and the ad make
        // and model are never set.
        initPicker(handler, mode, denyModelBeforeMake, null);
    }

    public void initPicker(ReferenceVehiclePickerFragmentHandler handler, ReferenceVehiclePickerMode mode, boolean denyModelBeforeMake, StockType stockType) {
        this.mode = mode;
        this.denyModelBeforeMake = denyModelBeforeMake;
        this.stockType = stockType;
        this.handler = handler;
        if (this.mode == ReferenceVehiclePickerMode.MAKE_MODEL_YEAR) {
            yearSpinner.setVisibility(View.VISIBLE);
        } else {
            yearSpinner.setVisibility(View.GONE);
        }
        if (this.mode == ReferenceVehiclePickerMode.MAKE) {
            modelSpinner.setVisibility(View.GONE);
        } else {
            modelSpinner.setVisibility(View.VISIBLE);
        }
        // Only disables. When the flag is false, the enabled state is left for rebuildState to set
        // once data is loaded.
        if (this.denyModelBeforeMake) {
            setModelSpinnerEnabledState(false);
            setYearSpinnerEanbledState(false);
        }
        // Either starts waiting for the reference data broadcast or fills the spinners
        // immediately, depending on dataIsPresent.
        reload();
    }

    public void reload() {
        monitorReferenceDataService();
    }

    public void pause() {
        // After this, a load broadcast no longer reaches the fragment until reload registers a
        // receiver again.
        unregisterReceiver();
    }

    public void performSetStockType(StockType stockType) {
        // Holds the handler aside as null while the lists are rebuilt for the new stock type, then
        // restores it. Current selections are carried over rather than reset.
        ReferenceVehiclePickerFragmentHandler handlerHoldover = handler;
        handler = null;
        this.stockType = stockType;
        performManualMakeModelYearCascade();
        handler = handlerHoldover;
    }

    /**
     * If we are changing stock type after changing make, model or year we don't want the data to reset.
     * This method is called when we change stock type now (Ex: Used to BlackBook)
     */
    private void performManualMakeModelYearCascade() {
        // Holdovers are read from the lists before they are replaced. Each lookup is guarded on
        // its own, so one failing leaves only that holdover null.
        ReferenceMake makeHoldover = null;
        ReferenceModel modelHoldover = null;
        ReferenceModelYear yearHoldover = null;
        try {
            makeHoldover = makes.get(makeSpinner.getSelectedItemPosition());
        } catch(ArrayIndexOutOfBoundsException e) {
        }
        try {
            modelHoldover = models.get(modelSpinner.getSelectedItemPosition());
        } catch(ArrayIndexOutOfBoundsException e) {
        }
        try {
            yearHoldover = years.get(yearSpinner.getSelectedItemPosition());
        } catch(ArrayIndexOutOfBoundsException e) {
        }
        CarsLogger.logInfo(this, "performManualMakeModelYearCascade() - makeHoldover [%s] modelHoldover [%s] yearHoldover [%s]", makeHoldover, modelHoldover, yearHoldover);
        populateMakeAdapter();
        if (makeHoldover == null) {
            populateModelAdapter(-1);
        } else {
            // The lookup relies on ReferenceMake equality against the freshly loaded list. For
            // example, a make at position 3 may now be at 5, or missing, which gives -1.
            int index = makes.indexOf(makeHoldover);
            makeSpinner.setSelectedItem(index);
            // For the placeholder or a missing make, the saved make is rewritten from whatever the
            // spinner reports, or 0 if nothing is selected. Models are still filtered by the held
            // make's id.
            if (index <= 0) {
                persistMake();
            }
            populateModelAdapter(makeHoldover.getId());
        }
        if (modelHoldover == null) {
            populateYearAdapter(-1);
        } else {
            int index = 0;
            // Same rule as rebuildState: an alias goes to position 0 in MAKE_MODEL_YEAR mode, and
            // to its first match otherwise. A non-alias takes its last match, so when equal
            // entries repeat, the later one wins.
            if (modelHoldover.isAlias()) {
                if (mode == ReferenceVehiclePickerMode.MAKE_MODEL_YEAR) {
                    index = 0;
                } else {
                    index = models.indexOf(modelHoldover);
                }
            } else {
                index = models.lastIndexOf(modelHoldover);
            }
            modelSpinner.setSelectedItem(index);
            if (index <= 0) {
                persistModel();
            }
            populateYearAdapter(modelHoldover.getId());
        }
        // Years were just reloaded for the held model. Unlike make and model, persistYear runs
        // before the year is reselected.
        if (yearHoldover != null) {
            int index = years.indexOf(yearHoldover);
            if (index <= 0) {
                persistYear();
            }
            yearSpinner.setSelectedItem(index);
        }
    }

    private void populateSpinners() {
        // With no explicit selections, the state is restored from SharedPreferences.
        populateSpinners(null, null, null);
    }

    private void populateSpinners(ReferenceMake selectedMake, ReferenceModel selectedModel, ReferenceModelYear selectedYear) {
        // Always resets all three lists first: makes for the stock type, models unfiltered and
        // years holding only the placeholder. The chosen restore path then narrows them.
        populateMakeAdapter();
        populateModelAdapter(-1);
        populateYearAdapter(-1);

        if (selectedMake == null && selectedModel == null && selectedYear == null) {
            rebuildState();
        } else {
            rebuildState(selectedMake, selectedModel, selectedYear);
        }
    }

    private void rebuildState() {
        // A saved value of -1 means the key was never written. A saved 0 means a placeholder was
        // persisted, and it is looked up like any other id.
        SuggestedSearchController.notifyDisplay();
        ReferenceMake savedMake = null;
        ReferenceModel savedModel = null;
        ReferenceModelYear savedYear = null;

        try {
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
            int savedMakeId = sharedPrefs.getInt("com.torsavex.vehicle.search.vehicle.make", -1);
            int savedModelId = sharedPrefs.getInt("com.torsavex.vehicle.search.vehicle.model", -1);
            int savedAliasId = sharedPrefs.getInt("com.torsavex.vehicle.search.vehicle.model.aliasid", -1);
            boolean savedIsAlias = sharedPrefs.getBoolean("com.torsavex.vehicle.search.vehicle.model.isalias", false);
            int savedYearId = sharedPrefs.getInt("com.torsavex.research.search.year", -1);

            savedMake = savedMakeId == -1 ? null : findMakeById(savedMakeId);
            // The model is found only when an alias id was also saved. findModelByIds returns null
            // for an alias id of -1, even when the model id is valid.
            savedModel = savedModelId == -1 ? null : findModelByIds(savedModelId, savedAliasId);
            savedYear = savedYearId == -1 ? null : findYearById(savedYearId);

            // Ad targeting is set only when both the make and the model were found and a stock
            // type is set.
            if (savedMake != null && savedModel != null && stockType != null) {
                AdController.setMakeandModel(savedMake.getName(), savedModel.getName());
            }

            // Restores the saved alias flag onto the found model, except for BLACKBOOK, where the
            // model's own flag is kept.
            if (savedModel != null && stockType != StockType.BLACKBOOK) {
                savedModel.setAlias(savedIsAlias);
            }
            rebuildState(savedMake, savedModel, savedYear);
        } catch(Exception e) {
            CarsLogger.logError(this, "rebuildState() - Unexpected exception", e);
        }
    }

    /**
     * Rebuilds the UI based on previously selected criteria
     */
    private void rebuildState(ReferenceMake selectedMake, ReferenceModel selectedModel, ReferenceModelYear selectedYear) {
        // With no make, no selection is changed and only onLoaded fires.
        if (selectedMake != null) {
            int index = makes.indexOf(selectedMake);
            makeSpinner.setSelectedItem(index);
            // A placeholder make has id 0, which isId rejects, so the model list stays unfiltered.
            populateModelAdapter(selectedMake.getId());
            if (denyModelBeforeMake && makeSpinner.getSelectedItemPosition() == 0) {
                setModelSpinnerEnabledState(false);
            } else {
                // A list of size 1 holds only the placeholder, so the model spinner is disabled
                // when the make has no models.
                setModelSpinnerEnabledState(models.size() > 1);
            }
            // A model is restored only under a real make, not the id-0 placeholder.
            if (selectedModel != null && selectedMake.getId() != 0) {
                if (selectedModel.isAlias()) {
                    if (mode == ReferenceVehiclePickerMode.MAKE_MODEL_YEAR) {
                        index = 0;
                    } else {
                        index = models.indexOf(selectedModel);
                    }
                } else {
                    index = models.lastIndexOf(selectedModel);
                }
                modelSpinner.setSelectedItem(index);
                // Years are loaded only when a real model landed at position 1 or later.
                if (modelSpinner.getSelectedItemPosition() > 0) {
                    populateYearAdapter(selectedModel.getId());

                    SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());

                    if (SuggestedSearchController.hasSuggestedSearch()) {
                        // With a suggested search, position 1 is taken: the first real year after
                        // the placeholder. Otherwise the saved year's index is used, which is -1
                        // when the id is not in the list.
                        yearSpinner.setSelectedItem(1);
                    } else {
                        int yearId = sharedPrefs.getInt("com.torsavex.research.search.year", -1);
                        ReferenceModelYear yr = ReferenceModelYear.findById(years, yearId);
                        yearSpinner.setSelectedItem(years.indexOf(yr));
                   }
               } else {
                   populateYearAdapter(-1);
                   yearSpinner.setSelectedItem(0);
               }
               if (denyModelBeforeMake && modelSpinner.getSelectedItemPosition() == 0) {
                   setYearSpinnerEanbledState(false);
               } else {
                   // Enabled only when at least one real year follows the placeholder.
                   setYearSpinnerEanbledState((years.size() <= 1) ? false : true);
               }
            } else {
                // No model to restore, or the make is the placeholder: the model resets to its
                // placeholder, and the years shrink to the placeholder and are disabled.
                modelSpinner.setSelectedItem(0);
                if (denyModelBeforeMake && makeSpinner.getSelectedItemPosition() == 0) {
                    setModelSpinnerEnabledState(false);
                } else {
                    setModelSpinnerEnabledState((models.size() <= 1) ? false : true);
                }
                populateYearAdapter(-1);
                yearSpinner.setSelectedItem(0);
                setYearSpinnerEanbledState(false);
            }
        }
        // Null while performSetStockType holds the handler aside, or before initPicker sets it.
        if (handler != null) {
            handler.onLoaded();
        }
    }

    /**
     * Both the spinner and its adapter get the flag.
     */
    private void setModelSpinnerEnabledState(boolean enabled) {
        modelSpinner.setEnabled(enabled);
        modelAdapter.setEnabled(enabled);
    }

    private void setYearSpinnerEanbledState(boolean enabled) {
        yearSpinner.setEnabled(enabled);
        yearAdapter.setEnabled(enabled);
    }

    private ReferenceMake findMakeById(int makeId) {
        // -1 is the "not saved" sentinel, so it short-circuits to null without searching.
        return makeId != -1 ? ReferenceMake.findById(makes, makeId) : null;
    }

    private ReferenceModel findModelById(int modelId) {
        return modelId != -1 ? ReferenceModel.findById(models, modelId) : null;
    }

    private ReferenceModelYear findYearById(int yearId) {
        return yearId != -1 ? ReferenceModelYear.findById(years, yearId) : null;
    }

    private ReferenceModel findModelByIds(int modelId, int aliasId) {
        // Gated on the alias id, not the model id: an alias id of -1 yields null whatever the
        // model id is.
        return aliasId != -1 ? ReferenceModel.findByModelIdAndAliasId(models, modelId, aliasId) : null;
    }

    private void populateMakeAdapter() {
        try {
            // On failure the method returns early, leaving the previous list, adapter and
            // selection in place.
            makes = referenceDataHelper.getReferenceMakes(stockType);
        } catch(Exception e) {
            CarsLogger.logError(this, "populateMakeAdapter() - Unexpected exception", e);
            return;
        }

        // Inserting the placeholder shifts every real make up by one, so real makes start at
        // position 1, which the position-0 checks depend on.
        insertPlaceholderMake();
        initMakeAdapter();
        makeSpinner.setAdapter(makeAdapter);
    }

    private void insertPlaceholderMake() {
        if (StringUtils.hasText(getMakePlaceHolderText())) {
            ReferenceMake placeholder = new ReferenceMake();
            placeholder.setId(PLACEHOLDER_ID);
            placeholder.setName(getMakePlaceHolderText());
            makes.add(0, placeholder);
        }
    }

    private void initMakeAdapter() {
        // A new adapter is built over the current list each time. It is attached only by
        // populateMakeAdapter, not by onCreateView.
        makeAdapter = new ReferenceMakeAdapter(getActivity(), makes);
        makeAdapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
    }

    private void initMakesList() {
        makes = new ArrayList<ReferenceMake>();
        insertPlaceholderMake();
    }

    public List<ReferenceMake> getMakes() {
        // Returns the live list, placeholder at position 0 included.
        return makes;
    }

    private String getMakePlaceHolderText() {
        // For example, USED gives "All Makes", while BLACKBOOK or a null stock type gives "Select
        // a make".
        return (stockType != null && stockType != StockType.BLACKBOOK) ? ALL_MAKES : SELECT_MAKE;
    }

    private String getModelPlaceHolderText() {
        return (stockType != null && stockType != StockType.BLACKBOOK) ? ALL_MODELS : SELECT_MODEL;
    }

    private String getYearPlaceHolderText() {
        return (stockType != null && stockType != StockType.BLACKBOOK) ? ALL_YEARS : SELECT_YEAR;
    }

    private void populateModelAdapter(int filterMakeId) {
        try {
            // The placeholder id 0 and the sentinel -1 both fall through to an unfiltered query
            // over every make for the stock type. A real id is passed as a string.
            if (isId(filterMakeId)) {
                models = referenceDataHelper.getReferenceModels(Integer.toString(filterMakeId), stockType);
            } else {
                models = referenceDataHelper.getReferenceModels(null, stockType);
            }
        } catch(Exception e) {
            CarsLogger.logError(this, "populateModelAdapter() - Unexpected exception", e);
            return;
        }

        insertPlaceholderModel();
        initModelAdapter();
        modelSpinner.setAdapter(modelAdapter);
    }

    private void insertPlaceholderModel() {
        if (StringUtils.hasText(getModelPlaceHolderText())) {
            ReferenceModel placeholder = new ReferenceModel();
            placeholder.setId(PLACEHOLDER_ID);
            placeholder.setName(getModelPlaceHolderText());
            models.add(0, placeholder);
        }
    }

    private void initModelAdapter() {
        modelAdapter = new ReferenceModelAdapter(getActivity(), models);
        modelAdapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
    }

    private void initModelsList() {
        models = new ArrayList<ReferenceModel>();
        insertPlaceholderModel();
    }

    private void populateYearAdapter(int filterModelId) {
        try {
            // Without a real model id, years become an empty list, so after the placeholder is
            // added the size is 1 and the year spinner ends up disabled.
            if (isId(filterModelId)) {
                years = referenceDataHelper.getReferenceModelYears(Integer.toString(filterModelId), stockType);
            } else {
                years = new ArrayList<ReferenceModelYear>();
            }
        } catch(Exception e) {
            CarsLogger.logError(this, "populateYearAdapter() - Unexpected exception", e);
            return;
        }

        insertPlaceholderYear();
        initYearAdapter();
        yearSpinner.setAdapter(yearAdapter);
    }

    private void insertPlaceholderYear() {
        if (StringUtils.hasText(getYearPlaceHolderText())) {
            ReferenceModelYear placeholder = new ReferenceModelYear();
            placeholder.setId(PLACEHOLDER_ID);
            placeholder.setName(getYearPlaceHolderText());
            years.add(0, placeholder);
        }
    }

    private void initYearAdapter() {
        yearAdapter = new ReferenceModelYearAdapter(getActivity(), years);
        yearAdapter.setDropDownViewResource(R.layout.listrow_select_singlechoice);
    }

    private void initYearsList() {
        years = new ArrayList<ReferenceModelYear>();
        insertPlaceholderYear();
    }

    private boolean isId(int id) {
        // For example, isId(42) is true, while isId(0) and isId(-1) are both false.
        return id != -1 && id != PLACEHOLDER_ID;
    }

    public int getSelectedMakeId(int defaultId) {
        // The default applies only when no item is selected. A selected placeholder returns its id
        // 0, so getSelectedMakeId(-1) on the placeholder yields 0.
        return getSelectedMake() != null ? getSelectedMake().getId() : defaultId;
    }

    public int getSelectedModelId(int defaultId) {
        return getSelectedModel() != null ? getSelectedModel().getId() : defaultId;
    }

    public int getSelectedYearId(int defaultId) {
        return getSelectedYear() != null ? getSelectedYear().getId() : defaultId;
    }

    public ReferenceMake getSelectedMake() {
        ReferenceMake make = null;
        try {
            // A missing spinner or an out-of-range selection gives null rather than an exception.
            make = (ReferenceMake)makeSpinner.getSelectedItem();
        } catch (NullPointerException e) {
        } catch (IndexOutOfBoundsException e) {
        }
        return make;
    }

    public ReferenceModel getSelectedModel() {
        ReferenceModel model = null;
        try {
            model = (ReferenceModel)modelSpinner.getSelectedItem();
        } catch (NullPointerException e) {
        } catch (IndexOutOfBoundsException e) {
        }
        return model;
    }

    public ReferenceModelYear getSelectedYear() {
        ReferenceModelYear year = null;
        try {
            year = (ReferenceModelYear)yearSpinner.getSelectedItem();
        } catch (NullPointerException e) {
        } catch (IndexOutOfBoundsException e) {
        }
        return year;
    }

    /**
     * Here we figure out if we are ready to populate the spinners. If the reference data is present
     * (dataIsPresent==true), then we immediately call populateSpinners else we show a progress dialog
     * to the user.
     */
    public void monitorReferenceDataService() {
        // The receiver is registered before the fetch is requested, so the completion broadcast is
        // not missed. While the retry error dialog is up, no new progress dialog or fetch is
        // started.
        if (!dataIsPresent) {
            registerReceiver();
            if (!dialogFragmentIsShowing("RefFetchRetryErrorTag")) {
                showNonCancelableProgressDialog(R.string.dialog_reference_load_title, R.string.dialog_reference_load_message_generic);
                // BLACKBOOK data is fetched through its own MainApplication call; every other
                // stock type, null included, uses the general one.
                if (stockType == StockType.BLACKBOOK) {
                    MainApplication.getInstance().obtainBlackBookReferenceData();
                } else {
                    MainApplication.getInstance().obtainReferenceData();
                }
            }
        } else {
            populateSpinners();
        }
    }

    private void registerReceiver() {
        if (receiver == null) {
            // The receiver is an inner instance, so it reports back to the fragment that
            // registered it, even when other instances share the static field.
            receiver = new ReferenceBroadcastReceiver();
            CarsLogger.logInfo(this, "Register receiver");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(receiver, ReferenceIntentFilter.getIntentFilter());
        }
    }

    private void unregisterReceiver() {
        if (receiver != null) {
            CarsLogger.logInfo(this, "Unregister receiver");
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(receiver);
            // Clearing the static field lets the next registerReceiver create and register a fresh
            // receiver.
            receiver = null;
        }
    }

    private void displayError() {
        // Retry dismisses the error dialog and reloads, which registers a receiver, shows progress
        // and fetches again. Cancelling finishes the hosting activity.
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dismissAndRemoveDialogFragment("RefFetchRetryErrorTag");
                reload();
            }
        };

        DialogInterface.OnCancelListener cancel = new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                getActivity().finish();
            }
        };

        DialogFragment refError = DialogFragmentFactory.getReferenceDataErrorRetryDialog(click, cancel);
        refError.setCancelable(false);
        // The tag matches the one monitorReferenceDataService checks, so a reload while this
        // dialog is up does not start another fetch.
        showDialogFragment(refError, "RefFetchRetryErrorTag");
        handler.onFailedLoad();
    }

    // --- Cascade Logic ---
    private void cascadeMakeChange(int selectedMakePosition) {
        ReferenceMake selectedMake = makes.get(selectedMakePosition);

        if (stockType != null) {
            AdController.setMakeandModel(selectedMake.getName(), ALL_MODELS);
        }

        populateModelAdapter(selectedMake.getId());
        if (denyModelBeforeMake && selectedMakePosition == 0) {
            setModelSpinnerEnabledState(false);
        } else {
            setModelSpinnerEnabledState((models.size() <= 1) ? false : true);
        }
        populateYearAdapter(-1);
        setYearSpinnerEanbledState(false);
    }

    /**
     * Fills years for the chosen model; the placeholder model's id 0 gives an empty list and a
     * disabled year spinner.
     */
    private void cascadeModelChange(int selectedModelPosition) {
        ReferenceModel selectedModel = models.get(selectedModelPosition);

        // getSelectedMakeId(0) is 0 for the make placeholder or no selection. The else branch
        // therefore handles a model picked from the unfiltered list.
        if (denyModelBeforeMake || getSelectedMakeId(0) != 0) {
            ReferenceMake selectedMake = getSelectedMake();
            ReferenceModel sModel = getSelectedModel();

            if (stockType != null) {
                AdController.setMakeandModel(selectedMake != null ? selectedMake.getName() : null, sModel != null ? sModel.getName() : null);
            }
        } else {
            ReferenceMake selectedMake = selectedModel.getMake();
            String makeName = selectedMake != null ? selectedMake.getName() : null;

            String modelName = selectedModel.getName() != null ? selectedModel.getName() : null;

            if (stockType != null) {
                AdController.setMakeandModel(makeName, modelName);
            }

            // Fills in the make from the model: it selects and saves the make, then reloads models
            // filtered by that make.
            if (selectedMake != null) {
                int index = makes.indexOf(selectedMake);
                makeSpinner.setSelectedItem(index);
                persistMake();
                populateModelAdapter(selectedMake.getId());
                // Positions differ between the unfiltered and filtered lists; for example, a model
                // at 120 in the unfiltered list may be at 4 after filtering, so the model is found
                // again by equality.
                index = models.indexOf(selectedModel);
                modelSpinner.setSelectedItem(index);
                persistModel();
            }
        }

        populateYearAdapter(selectedModel.getId());
        setYearSpinnerEanbledState((years.size() > 1) ? true : false);
    }

    // --- Persist Search Criteria ---
    private void persistMake() {
        // Saves 0 when the placeholder is selected or nothing is. rebuildState then looks up id 0
        // in the reloaded list, rather than treating it as "not saved".
        int makeId = getSelectedMakeId(0);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        CarsLogger.logInfo(this, "persistMake() - make id [%s] ", makeId);

        SharedPreferences.Editor ed = sharedPrefs.edit();
        ed.putInt("com.torsavex.vehicle.search.vehicle.make", makeId);
        // commit writes synchronously, so rebuildState reads the new value even when it runs right
        // after.
        ed.commit();
    }

    private void persistModel() {
        int modelId = getSelectedModelId(0);
        ReferenceModel selectModel = getSelectedModel();

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        CarsLogger.logInfo(this, "persistModel() - model id [%s] ", modelId);

        SharedPreferences.Editor ed = sharedPrefs.edit();
        ed.putInt("com.torsavex.vehicle.search.vehicle.model", modelId);
        // The alias id and flag are updated only when a model is selected; otherwise the
        // previously saved values stay.
        if (selectModel != null) {
            ed.putInt("com.torsavex.vehicle.search.vehicle.model.aliasid", selectModel.getAliasId());
            ed.putBoolean("com.torsavex.vehicle.search.vehicle.model.isalias", selectModel.isAlias());
        }
        ed.commit();
    }

    private void persistYear() {
        int yearId = getSelectedYearId(0);

        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity().getApplicationContext());
        CarsLogger.logInfo(this, "persistYear() - year id [%s] ", yearId);

        SharedPreferences.Editor ed = sharedPrefs.edit();
        // This key is read both by rebuildState() and by the model-restore branch of rebuildState.
        ed.putInt("com.torsavex.research.search.year", yearId);
        ed.commit();
    }

    public List<Integer> getModelIds(StockType stockType) {
        List<Integer> ids = null;

        ReferenceModel refModel = getSelectedModel();

        // Returns null unless the selected model is an alias and the helper exists. For an alias,
        // it returns every model id sharing its alias id for the stock type passed in, not the
        // field.
        if (refModel != null && refModel.isAlias() && referenceDataHelper != null) {
            ids = referenceDataHelper.findModelIdsByAliasId(refModel.getAliasId(), stockType);
        }
        return ids;
    }
}
