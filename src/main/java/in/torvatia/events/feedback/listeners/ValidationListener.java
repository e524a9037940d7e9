/*
 * Callback through which a page reports its validation outcome to its host.
 */
package in.torvatia.events.feedback.listeners;

/**
 * Told by a page whether its input is valid; pageTitle is the page's title in the pager.
 */
public interface ValidationListener {

    void onValidationResult(boolean validationSuccess, String pageTitle);
}
