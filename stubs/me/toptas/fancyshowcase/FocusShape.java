// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served here): FocusShape.
package me.toptas.fancyshowcase;

public enum FocusShape { CIRCLE, ROUNDED_RECTANGLE }
