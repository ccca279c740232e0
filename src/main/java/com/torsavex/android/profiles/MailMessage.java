package com.torsavex.android.profiles;

/**
 * The "MailMessage" part of the profile service's password reset answer: its presence says the
 * reset mail was sent.
 */
public class MailMessage {
}
