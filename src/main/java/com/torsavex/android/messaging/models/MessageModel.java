/*
 * Turns chat messages from several sources into one display model: text the user typed, initial
 * messages, transcript items, bot and agent push responses, and a parcel. Each source constructor
 * passes text, status and speaker role to the three-argument constructor, then reformats the
 * source's timestamp into a 12-hour display string. Messages typed locally start as Sending, and
 * setMessageStatus changes the status afterwards; the adapter reads that status to choose the
 * label under each bubble.
 */
package com.torsavex.android.messaging.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torsavex.android.dealerinspire.model.InitialMessagesItem;
import com.torsavex.android.dealerinspire.model.PusherAgentResponse;
import com.torsavex.android.dealerinspire.model.PusherBotResponse;
import com.torsavex.android.dealerinspire.model.TranscriptItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MessageModel implements Parcelable {

    /**
     * Pattern used to parse the timestamps that sources supply, with US locale; Z expects a
     * numeric zone offset after the seconds.
     */
    public static final SimpleDateFormat CONVERSATIONS_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
    /**
     * Output pattern for every displayed timestamp: month, day and four-digit year, then a 12-hour
     * clock with an AM/PM marker, so an afternoon time of 16:05 shows as 04:05 PM.
     */
    public static final SimpleDateFormat LOCAL_TWELVE_HOUR_FORMAT = new SimpleDateFormat("MM/dd/yyyy hh:mm aa", Locale.US);

    public final String message;
    public ChatStatus.MessageStatus messageStatus;
    public final ChatStatus.SpeakerRole speakerRole;
    public String timeStampDisplayText;

    /**
     * For text the user just typed: marked Sending and Customer, and stamped with the current
     * device time, not a server time.
     */
    public MessageModel(final String message) {
        this(message, ChatStatus.MessageStatus.Sending, ChatStatus.SpeakerRole.Customer);
        this.timeStampDisplayText = LOCAL_TWELVE_HOUR_FORMAT.format(new Date());
    }

    /**
     * Sets no timestamp, so a message built only through this constructor keeps
     * timeStampDisplayText null until it is assigned.
     */
    public MessageModel(final String message, final ChatStatus.MessageStatus messageStatus, final ChatStatus.SpeakerRole speakerRole) {
        this.message = message;
        this.messageStatus = messageStatus;
        this.speakerRole = speakerRole;
    }

    /**
     * A null type gives Unknown, a type starting with visitor-to marks the customer's own message,
     * and any other type counts as Agent.
     */
    public MessageModel(final InitialMessagesItem initialMessagesItem) {
        this(initialMessagesItem.getText(), ChatStatus.MessageStatus.Delivered,
                initialMessagesItem.getType() == null ? ChatStatus.SpeakerRole.Unknown :
                        initialMessagesItem.getType().startsWith("visitor-to")
                                ? ChatStatus.SpeakerRole.Customer
                                : ChatStatus.SpeakerRole.Agent
        );
        this.timeStampDisplayText = parseTimeStampDisplayText(CONVERSATIONS_DATE_FORMAT, initialMessagesItem.getTimestamp());
    }

    /**
     * Applies the same role rule as for initial messages, here to a transcript item's type, with
     * its body as the text.
     */
    public MessageModel(final TranscriptItem transcriptItem) {
        this(transcriptItem.getBody(), ChatStatus.MessageStatus.Delivered,
                transcriptItem.getType() == null ? ChatStatus.SpeakerRole.Unknown :
                        transcriptItem.getType().startsWith("visitor-to")
                                ? ChatStatus.SpeakerRole.Customer
                                : ChatStatus.SpeakerRole.Agent
        );
        this.timeStampDisplayText = parseTimeStampDisplayText(CONVERSATIONS_DATE_FORMAT, transcriptItem.getTimestamp());
    }

    /**
     * Bot responses always become Delivered Agent messages, whatever else the payload holds.
     */
    public MessageModel(final PusherBotResponse response) {
        this(
                response.getText(),
                ChatStatus.MessageStatus.Delivered,
                ChatStatus.SpeakerRole.Agent

        );
        this.timeStampDisplayText = parseTimeStampDisplayText(CONVERSATIONS_DATE_FORMAT, response.getTimestamp());
    }

    /**
     * Agent responses are handled like bot responses, except that the text comes from
     * getMessageText.
     */
    public MessageModel(final PusherAgentResponse response) {
        this(
                response.getMessageText(),
                ChatStatus.MessageStatus.Delivered,
                ChatStatus.SpeakerRole.Agent

        );
        this.timeStampDisplayText = parseTimeStampDisplayText(CONVERSATIONS_DATE_FORMAT, response.getTimestamp());
    }

    /**
     * Reads in the order writeToParcel writes: text, status ordinal, role ordinal, timestamp; -1
     * restores a null enum. Ordinals index into values(), so reordering either enum changes what
     * already parcelled data decodes to.
     */
    public MessageModel(final Parcel source) {
        this.message = source.readString();
        final int messageStatusOrdinal = source.readInt();
        this.messageStatus = messageStatusOrdinal == -1 ? null : ChatStatus.MessageStatus.values()[messageStatusOrdinal];
        final int speakerRoleOrdinal = source.readInt();
        this.speakerRole = speakerRoleOrdinal == -1 ? null : ChatStatus.SpeakerRole.values()[speakerRoleOrdinal];
        this.timeStampDisplayText = source.readString();
    }

    /**
     * Reformats a source timestamp into the 12-hour display form; text that fails to parse gives
     * an empty string instead of aborting the constructor.
     */
    private String parseTimeStampDisplayText(final SimpleDateFormat incomingFormat, final String inputDateText) {
        try {
            return LOCAL_TWELVE_HOUR_FORMAT.format(incomingFormat.parse(inputDateText));
        } catch (final ParseException parseException) {
            return "";
        }
    }

    public String getMessage() {
        return message;
    }

    public ChatStatus.MessageStatus getMessageStatus() {
        return messageStatus;
    }

    public ChatStatus.SpeakerRole getSpeakerRole() {
        return speakerRole;
    }

    public String getTimeStampDisplayText() {
        return timeStampDisplayText;
    }

    public void setMessageStatus(final ChatStatus.MessageStatus messageStatus) {
        this.messageStatus = messageStatus;
    }

    @Override
    public String toString() {
        return "MessageModel{" +
                "message='" + message + '\'' +
                ", messageStatus=" + messageStatus +
                ", speakerRole=" + speakerRole +
                ", timeStampDisplayText='" + timeStampDisplayText + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        // Writes -1 for a null enum so the reader can tell null apart from ordinal 0.
        dest.writeInt(messageStatus == null ? -1 : messageStatus.ordinal());
        dest.writeInt(speakerRole == null ? -1 : speakerRole.ordinal());
        dest.writeString(timeStampDisplayText);
    }

    public static final Creator<MessageModel> CREATOR = new Creator<MessageModel>() {
        public MessageModel createFromParcel(Parcel source) {
            return new MessageModel(source);
        }

        public MessageModel[] newArray(int size) {
            return new MessageModel[size];
        }
    };
}
