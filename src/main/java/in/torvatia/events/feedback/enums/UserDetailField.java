/*
 * Three constants naming the user detail fields; their ordinal order runs PERSON_NAME,
 * MOBILE_NUMBER, EMAIL_ID.
 */
package in.torvatia.events.feedback.enums;

public enum UserDetailField {
    PERSON_NAME, MOBILE_NUMBER, EMAIL_ID
}
