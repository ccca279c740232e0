/*
 * Mirrors part of R under the same nested type names (anim, attr, drawable, id, string), so code
 * writes AppResources.string.retry where it would write R.string.retry. Each field copies the
 * matching R field when its nested class is first initialized, and nothing here is computed or
 * changed afterward. The outer class and every nested class have private constructors and only
 * static fields, so none is ever instantiated and each serves purely as a namespace.
 */
package com.torsavex.android;

/** Resource ids by type, as in R. */
public final class AppResources {
    /**
     * Private so the holder is never instantiated; every id is reached through a nested class.
     */
    private AppResources() {
    }

    /**
     * The four lightbox animation ids, one per suffix; each is passed wherever an animation
     * resource id is expected.
     */
    public static final class anim {
        private anim() {
        }

        public static final int lightbox_enter = R.anim.lightbox_enter;
        public static final int lightbox_exit = R.anim.lightbox_exit;
        public static final int lightbox_pop_enter = R.anim.lightbox_pop_enter;
        public static final int lightbox_pop_exit = R.anim.lightbox_pop_exit;
    }

    public static final class attr {
        private attr() {
        }

        /**
         * linkColor is a theme attribute id, not a colour id, so it has to be resolved against a
         * theme (for example through obtainStyledAttributes or resolveAttribute) before it yields
         * a colour.
         */
        public static final int linkColor = R.attr.linkColor;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * Drawables and CProDrawables hold further drawable ids under names of their own.
         */
        public static final int back_button = R.drawable.back_button;
        public static final int ic_link_trailing = R.drawable.ic_link_trailing;
    }

    public static final class id {
        private id() {
        }

        /**
         * The short-named fields here copy R.id entries of the same names, unchanged.
         */
        public static final int I8 = R.id.I8;
        public static final int J8 = R.id.J8;
        public static final int R8 = R.id.R8;
        public static final int a9 = R.id.a9;
        public static final int action_navigation_srp_to_criteria_fragment = R.id.action_navigation_srp_to_criteria_fragment;
        public static final int e9 = R.id.e9;
        public static final int lightbox_fragment = R.id.lightbox_fragment;
    }

    /**
     * String ids, passed to getString or set on views. Strings and R_2.string hold further string
     * ids, and retry here and Strings.retry copy the same R.string.retry.
     */
    public static final class string {
        private string() {
        }

        /**
         * These three copy R.string entries of the same names as they stand.
         */
        public static final int P6 = R.string.P6;
        public static final int W5 = R.string.W5;
        public static final int X5 = R.string.X5;
        /**
         * The prefix, conjunction and suffix pieces here, and under legal_disclaimer_* and
         * sign_up_legal_*, are separate ids, so each piece resolves and is translated on its own.
         */
        public static final int agreement_and = R.string.agreement_and;
        public static final int agreement_prefix = R.string.agreement_prefix;
        public static final int agreement_suffix = R.string.agreement_suffix;
        public static final int auth_email_title = R.string.auth_email_title;
        public static final int auth_error_message = R.string.auth_error_message;
        public static final int authentication_error = R.string.authentication_error;
        public static final int change_email = R.string.change_email;
        public static final int change_email_prompt = R.string.change_email_prompt;
        /**
         * The collapse/expand pairs for collapsible text, seller notes and the service tab, and
         * show_less/show_more, are distinct ids, so changing one leaves the others as they are.
         */
        public static final int collapsible_text_collapse = R.string.collapsible_text_collapse;
        public static final int collapsible_text_expand = R.string.collapsible_text_expand;
        public static final int complete_account_banner_link = R.string.complete_account_banner_link;
        public static final int complete_account_banner_message = R.string.complete_account_banner_message;
        public static final int complete_account_title = R.string.complete_account_title;
        public static final int content_description_back = R.string.content_description_back;
        public static final int disclaimer_default_text = R.string.disclaimer_default_text;
        public static final int dismiss = R.string.dismiss;
        public static final int email_label = R.string.email_label;
        /**
         * The error_dialog_* ids split into a one-button set (title and positive) and a retry set
         * with its own title and both buttons.
         */
        public static final int error_dialog_positive = R.string.error_dialog_positive;
        public static final int error_dialog_retry_negative = R.string.error_dialog_retry_negative;
        public static final int error_dialog_retry_positive = R.string.error_dialog_retry_positive;
        public static final int error_dialog_retry_title = R.string.error_dialog_retry_title;
        public static final int error_dialog_title = R.string.error_dialog_title;
        public static final int error_offer_form = R.string.error_offer_form;
        public static final int error_offer_form_unavailable = R.string.error_offer_form_unavailable;
        public static final int error_title = R.string.error_title;
        public static final int facebook_login_error = R.string.facebook_login_error;
        public static final int first_name_label = R.string.first_name_label;
        public static final int forgot_password = R.string.forgot_password;
        public static final int gallery_title = R.string.gallery_title;
        public static final int generic_error = R.string.generic_error;
        public static final int go_back = R.string.go_back;
        public static final int google_login_error = R.string.google_login_error;
        public static final int last_name_label = R.string.last_name_label;
        public static final int legal_disclaimer_conjunction = R.string.legal_disclaimer_conjunction;
        public static final int legal_disclaimer_prefix = R.string.legal_disclaimer_prefix;
        public static final int legal_disclaimer_suffix = R.string.legal_disclaimer_suffix;
        public static final int load_error_title = R.string.load_error_title;
        public static final int navigate_back = R.string.navigate_back;
        public static final int password = R.string.password;
        public static final int password_label = R.string.password_label;
        public static final int privacy_link_text = R.string.privacy_link_text;
        public static final int privacy_notice = R.string.privacy_notice;
        public static final int push_notification_negative_button = R.string.push_notification_negative_button;
        public static final int push_notification_positive_button = R.string.push_notification_positive_button;
        public static final int resend_email_banner_link = R.string.resend_email_banner_link;
        public static final int resend_email_banner_message = R.string.resend_email_banner_message;
        public static final int retry = R.string.retry;
        public static final int save_listing_error = R.string.save_listing_error;
        public static final int save_search_error = R.string.save_search_error;
        public static final int seller_notes_collapse = R.string.seller_notes_collapse;
        public static final int seller_notes_expand = R.string.seller_notes_expand;
        public static final int service_tab_collapse = R.string.service_tab_collapse;
        public static final int service_tab_expand = R.string.service_tab_expand;
        public static final int show_less = R.string.show_less;
        public static final int show_more = R.string.show_more;
        public static final int sign_in = R.string.sign_in;
        public static final int sign_in_title = R.string.sign_in_title;
        public static final int sign_up_email_intro = R.string.sign_up_email_intro;
        public static final int sign_up_legal_conjunction = R.string.sign_up_legal_conjunction;
        public static final int sign_up_legal_prefix = R.string.sign_up_legal_prefix;
        public static final int sign_up_legal_suffix = R.string.sign_up_legal_suffix;
        public static final int sign_up_submit = R.string.sign_up_submit;
        public static final int sign_up_title = R.string.sign_up_title;
        public static final int srp_list_row_label = R.string.srp_list_row_label;
        public static final int submit = R.string.submit;
        public static final int support_link = R.string.support_link;
        public static final int terms_link = R.string.terms_link;
        public static final int terms_of_use = R.string.terms_of_use;
        public static final int text_button_label = R.string.text_button_label;
        public static final int unsave_listing_error = R.string.unsave_listing_error;
        public static final int unsave_search_error = R.string.unsave_search_error;
    }
}
