/*
 * Callback through which a page asks its host to advance to the next page.
 */
package in.torvatia.events.feedback.listeners;

/**
 * Told when a page asks to move on, as the keyboard's Done action does.
 */
public interface DoneListener {

    void onNextRequested();
}
