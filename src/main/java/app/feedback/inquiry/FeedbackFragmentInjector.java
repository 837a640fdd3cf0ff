/*
 * Injection hook: HiltFragment casts its component to this type and calls injectFeedbackFragment
 * once.
 */
package app.feedback.inquiry;

public interface FeedbackFragmentInjector {
    void injectFeedbackFragment();
}
