package in.torvatia.events.feedback.listeners;

/**
 * Implemented by every page of the feedback form.
 */
public interface PageValidator {

    /**
     * Returns whether the page's input is valid; showErrors is true for an explicit Next request.
     */
    boolean validatePage(boolean showErrors);
}
