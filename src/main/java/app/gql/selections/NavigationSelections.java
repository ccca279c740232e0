package app.gql.selections;

import app.graphql.input.NavigationLinkType2;
import app.graphql.input.StringType;

import K1.x_2;

import kotlin.collections.r_2;

import java.util.List;

public final class NavigationSelections {
   public static final NavigationSelections INSTANCE = new NavigationSelections();
   public static final List<K1.r_2> navigationFields;
   public static final List<x_2> navigationLinkFields;

   static {
      StringType.Companion stringType = StringType.companion;
      // These possible type names must match the NavigateLink and ReportLink fragments in
      // LinkSelections. That list is read here, which initializes the class on first use.
      navigationLinkFields = r_2.p(new x_2[]{(new K1.r_2.a_2("__typename", K1.t_2.b(stringType.getStringType()))).c(), (new K1.s_2.a_2("NavigationLink", r_2.p(new String[]{"NavigateLink", "ReportLink"}))).b(LinkSelections.INSTANCE.getSelections()).a()});
      // Assigned after navigationLinkFields because it nests that list.
      navigationFields = r_2.p(new K1.r_2[]{(new K1.r_2.a_2("navigationLinks", K1.t_2.b(K1.t_2.a(K1.t_2.b(NavigationLinkType2.companion.getNavigationLink()))))).e(navigationLinkFields).c(), (new K1.r_2.a_2("text", K1.t_2.b(stringType.getStringType()))).c(), (new K1.r_2.a_2("textStyle", K1.t_2.b(stringType.getStringType()))).c()});
   }

   private NavigationSelections() {
   }

   public final List<K1.r_2> getSelections() {
      return navigationFields;
   }
}
