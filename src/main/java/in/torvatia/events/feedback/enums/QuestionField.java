/*
 * Three constants naming question fields; their ordinal order runs FIRST, SECOND, THIRD.
 */
package in.torvatia.events.feedback.enums;

public enum QuestionField {
    FIRST, SECOND, THIRD
}
