/*
 * Shows a growing list of MessageModel items in a RecyclerView, choosing a customer or a dealer
 * bubble layout for each message. getItemViewType returns a layout resource id, which
 * onCreateViewHolder inflates as is and the holder checks to decide whether to look up the failed
 * indicator. onBindViewHolder sets the text and a status line from the message's status. For
 * failed messages it makes a tap on the indicator call the ResendMessageListener given at
 * construction. addMessage appends a message and refreshes the whole list.
 */
package com.torsavex.android.messaging.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torsavex.android.R;
import com.torsavex.android.messaging.models.ChatStatus;
import com.torsavex.android.messaging.models.MessageModel;
import com.torsavex.android.messaging.view.listeners.ResendMessageListener;

import java.util.ArrayList;
import java.util.List;

public class ConversationAdapter extends RecyclerView.Adapter<ConversationAdapter.ConversationViewHolder> {

    /**
     * Public and mutable; changes made to it directly do not show until the adapter is notified.
     */
    public List<MessageModel> messageList;
    public Context context;
    public ResendMessageListener resendMessageListener;

    public ConversationAdapter(final ResendMessageListener resendMessageListener, final Context context) {
        this.resendMessageListener = resendMessageListener;
        this.messageList = new ArrayList<>();
        this.context = context;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, not just the appended one.
     */
    public void addMessage(final MessageModel message) {
        messageList.add(message);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Returns a layout id instead of a small view type constant, so the same value serves as the
     * resource to inflate; a null entry falls back to the dealer layout.
     */
    @Override
    public int getItemViewType(final int position) {
        final MessageModel chat = messageList.get(position);
        return (chat != null && chat.getSpeakerRole() == ChatStatus.SpeakerRole.Customer) ? R.layout.chat_item_user : R.layout.chat_item_dealer;
    }

    @Override
    public void onBindViewHolder(final ConversationViewHolder holder, final int position) {
        final MessageModel message = messageList.get(position);
        holder.message.setText(message.getMessage());

        // The status must not be null here, since a switch on a null enum throws
        // NullPointerException.
        switch (message.getMessageStatus()) {
            case Delivered:
                // Only the customer layout has the indicator; dealer rows leave it null, hence
                // each null check.
                if (holder.failedMessageIndicator != null) {
                    holder.failedMessageIndicator.setVisibility(View.GONE);
                }
                holder.timeStamp.setText(message.getTimeStampDisplayText());
                break;

            // Pending messages show the word Sending in place of a time.
            case Sending:
                if (holder.failedMessageIndicator != null) {
                    holder.failedMessageIndicator.setVisibility(View.GONE);
                }
                holder.timeStamp.setText("Sending");
                break;

            case Failed:
                if (holder.failedMessageIndicator != null) {
                    holder.failedMessageIndicator.setVisibility(View.VISIBLE);
                    // The click listener is set again on each bind, so a recycled row resends the
                    // message it currently shows rather than one bound earlier.
                    holder.failedMessageIndicator.setOnClickListener(v -> resendMessageListener.resendMessage(message, context));
                }
                holder.timeStamp.setText("Not Delivered");
                break;

            // Reached only by a status value not listed above; such rows render like Delivered.
            default:
                if (holder.failedMessageIndicator != null) {
                    holder.failedMessageIndicator.setVisibility(View.GONE);
                }
                holder.timeStamp.setText(message.getTimeStampDisplayText());
                break;
        }
    }

    @Override
    public ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a layout id from getItemViewType, so it is inflated directly; attachToRoot
        // is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        return new ConversationViewHolder(view, viewType);
    }

    class ConversationViewHolder extends RecyclerView.ViewHolder {
        public ImageView failedMessageIndicator;
        public TextView message;
        public TextView timeStamp;

        /**
         * Looks up the views once per holder, so binding only has to set values.
         */
        public ConversationViewHolder(final View itemView, final int viewType) {
            super(itemView);
            message = itemView.findViewById(R.id.message);
            timeStamp = itemView.findViewById(R.id.message_timestamp);
            // Only the user's own messages can show the resend indicator
            if (viewType == R.layout.chat_item_user) {
                failedMessageIndicator = itemView.findViewById(R.id.failed_message_indicator);
            }
        }
    }
}
