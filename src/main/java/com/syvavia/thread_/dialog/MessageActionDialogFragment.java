/*
 * Shows a list dialog of message actions and reports the one the user taps through an Rx
 * observable. Callers fill a Builder with a title and the actions they want, and the Builder's
 * Bundle becomes the fragment's arguments. When the dialog is built, onBuildDialog turns the keys
 * present in that Bundle into an ordered list of Action values, and MessageActionAdapter renders
 * their labels. A tap pushes the chosen Action into an AsyncSubject, completes it and dismisses
 * the dialog, so callers call show(fm) and then subscribe to result().
 */
package com.syvavia.thread_.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.syvavia.App.SimpleEkoDialogFragment;
import com.syvavia.common.view.TextViews;
import com.syvavia.config.EkoConfig;
import com.syvavia.config.EkoFeature;
import com.syvavia.eko.R;
import com.syvavia.util.Colors;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.AsyncSubject;

public class MessageActionDialogFragment extends SimpleEkoDialogFragment {

    public static final String TAG = MessageActionDialogFragment.class.getName();

    /**
     * Only the presence of each action key is read when the dialog is built; the int label
     * resource stored under it is never read back in this class.
     */
    private static final String EXTRA_TITLE = Intent.EXTRA_TITLE;
    private static final String EXTRA_COPY = "com.ekocustom.truevworld.intent.extra.copy";
    private static final String EXTRA_FORWARD = "com.ekocustom.truevworld.intent.extra.forward";

    private static final String EXTRA_ACKNOWLEDGE = "com.ekocustom.truevworld.intent.extra.acknowledge";
    private static final String EXTRA_VIEW_ACKNOWLEDGEMENT = "com.ekocustom.truevworld.intent.extra.view_acknowledgement";
    private static final String EXTRA_TASK = "com.ekocustom.truevworld.intent.extra.task";
    private static final String EXTRA_RETRY = "com.ekocustom.truevworld.intent.extra.retry";
    private static final String EXTRA_DELETE = "com.ekocustom.truevworld.intent.extra.delete";
    private static final String EXTRA_EDIT = "com.ekocustom.truevworld.intent.extra.edit";
    private static final String EXTRA_REPLY = "com.ekocustom.truevworld.intent.extra.reply";
    private static final String EXTRA_TRANSLATE = "com.ekocustom.truevworld.intent.extra.translate";
    private static final String EXTRA_SAVE = "com.ekocustom.truevworld.intent.extra.save";
    private static final String EXTRA_SHARE = "com.ekocustom.truevworld.intent.extra.share";

    /**
     * Each action carries the string resource shown as its list label; fromLabelRes scans the
     * constants in declaration order and returns the first whose resource id matches, or UNKNOWN
     * when none does.
     */
    public enum Action {
        UNKNOWN(R.string.empty),
        ACKNOWLEDGE(R.string.general_ack),
        VIEW_ACKNOWLEDGEMENT(R.string.general_view_ack),
        COPY(R.string.general_copy),
        FORWARD(R.string.general_forward),
        REPLY(R.string.general_reply),
        TASK(R.string.task_turn_message_to_task),
        RETRY(R.string.general_retry),
        DELETE(R.string.general_delete),
        EDIT(R.string.general_edit),
        TRANSLATE(R.string.general_translate),
        SAVE(R.string.general_download),
        SHARE(R.string.general_share);

        private final int labelRes;
        Action(int labelRes) {
            this.labelRes = labelRes;
        }

        public int getLabelRes() {
            return labelRes;
        }

        public static Action fromLabelRes(int labelRes) {
            for (Action value : values()) {
                if (value.labelRes == labelRes) return value;
            }
            return UNKNOWN;
        }
    }

    /**
     * An AsyncSubject emits only its last value, and only once onCompleted is called; it replays
     * that value to subscribers who arrive after completion. The field is private and only the
     * item click completes it, so dismissing the dialog without a tap leaves result() silent.
     */
    private final AsyncSubject<Action> action = AsyncSubject.create();

    /**
     * Returns this so the call can be chained straight into result().
     */
    public MessageActionDialogFragment show(FragmentManager fm) {
        show(fm, TAG);

        return this;
    }

    public Observable<Action> result() {
        return action.asObservable();
    }

    @Override
    protected void onBuildDialog(Bundle savedState, AlertDialog.Builder alertDialogBuilder, LayoutInflater layoutInflater) {
        final Bundle bundle = getArguments();
        // A missing title falls back to an empty string.
        CharSequence title = bundle.getCharSequence(EXTRA_TITLE, "");

        // The fixed sequence of checks below sets the on-screen order, whatever order the Builder
        // methods were called in: addDelete() then addCopy() still lists Copy above Delete.
        final List<Action> actions = new ArrayList<>();

        if (bundle.containsKey(EXTRA_ACKNOWLEDGE)) actions.add(Action.ACKNOWLEDGE);
        if (bundle.containsKey(EXTRA_VIEW_ACKNOWLEDGEMENT)) actions.add(Action.VIEW_ACKNOWLEDGEMENT);
        if (bundle.containsKey(EXTRA_REPLY)) actions.add(Action.REPLY);
        if (bundle.containsKey(EXTRA_COPY)) actions.add(Action.COPY);
        if (bundle.containsKey(EXTRA_FORWARD)) actions.add(Action.FORWARD);
        if (bundle.containsKey(EXTRA_TASK)) actions.add(Action.TASK);
        if (bundle.containsKey(EXTRA_RETRY)) actions.add(Action.RETRY);
        if (bundle.containsKey(EXTRA_SAVE)) actions.add(Action.SAVE);
        // Share is listed only if its key is present and the SHARE_OUT feature reports enabled at
        // the moment the dialog is built.
        if (bundle.containsKey(EXTRA_SHARE) && shareOutEnabled()) actions.add(Action.SHARE);
        if (bundle.containsKey(EXTRA_DELETE)) actions.add(Action.DELETE);
        if (bundle.containsKey(EXTRA_EDIT)) actions.add(Action.EDIT);
        if (bundle.containsKey(EXTRA_TRANSLATE)) actions.add(Action.TRANSLATE);

        // The adapter and the click listener share this same list, so a clicked position indexes
        // directly into actions.
        final MessageActionAdapter adapter = new MessageActionAdapter(getContext(), android.R.layout.simple_list_item_1, actions);

        final ListView view = new ListView(getContext());
        // Clearing the divider and its height leaves the rows flush, with no separator lines.
        view.setDivider(null);
        view.setDividerHeight(0);
        view.setAdapter(adapter);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // onCompleted must follow onNext, because the AsyncSubject releases the value to
                // subscribers only on completion.
                action.onNext(actions.get(position));
                action.onCompleted();
                dismiss();
            }
        });

        alertDialogBuilder.setView(view);
        alertDialogBuilder.setTitle(title);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * ArrayAdapter that recolors each row and highlights the acknowledge label. It keeps its own
     * reference to the action list to look up the label for each position.
     */
    private class MessageActionAdapter extends ArrayAdapter<Action> {
        private final Context context;
        private final int resource;
        private final List<Action> actions;
        private MessageActionAdapter(Context context, int resource, List<Action> actions) {
            super(context, resource, actions);
            this.context = context;
            this.resource = resource;
            this.actions = actions;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated from the given layout only when none is
            // passed in.
            if (convertView == null) {
                final LayoutInflater inflater = getLayoutInflater();
                convertView = inflater.inflate(resource, null);
            }

            final TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
            // Every row starts from primary_text; the highlight below then recolors only the
            // matched acknowledge text.
            textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text));

            // The acknowledge label is highlighted with the action color
            TextViews.setTextAndHighlightFirstMatch(
                textView,
                getResources().getString(actions.get(position).getLabelRes()),
                Colors.INSTANCE.action(),
                Lists.newArrayList(
                    getResources().getString(Action.ACKNOWLEDGE.getLabelRes())
                )
            );

            return convertView;
        }
    }

    /**
     * Collects the dialog's arguments in a Bundle. Each add method stores its action's label
     * resource under that action's key, so calling one twice leaves a single entry and a single
     * row.
     */
    public static class Builder {
        private Bundle bundle;

        private Builder() {
            bundle = new Bundle();
        }

        public Builder setTitle(CharSequence title) {
            bundle.putCharSequence(EXTRA_TITLE, title);

            return this;
        }

        public Builder addAcknowledge() {
            bundle.putInt(EXTRA_ACKNOWLEDGE, Action.ACKNOWLEDGE.getLabelRes());
            return this;
        }

        public Builder addViewAcknowledgement() {
            bundle.putInt(EXTRA_VIEW_ACKNOWLEDGEMENT, Action.VIEW_ACKNOWLEDGEMENT.getLabelRes());
            return this;
        }

        public Builder addCopy() {
            bundle.putInt(EXTRA_COPY, Action.COPY.getLabelRes());
            return this;
        }

        public Builder addForward() {
            bundle.putInt(EXTRA_FORWARD, Action.FORWARD.getLabelRes());
            return this;
        }

        public Builder addTask() {
            bundle.putInt(EXTRA_TASK, Action.TASK.getLabelRes());
            return this;
        }

        public Builder addRetry() {
            bundle.putInt(EXTRA_RETRY, Action.RETRY.getLabelRes());
            return this;
        }

        public Builder addDelete() {
            bundle.putInt(EXTRA_DELETE, Action.DELETE.getLabelRes());
            return this;
        }

        public Builder addEdit() {
            bundle.putInt(EXTRA_EDIT, Action.EDIT.getLabelRes());
            return this;
        }

        public Builder addReply() {
            bundle.putInt(EXTRA_REPLY, Action.REPLY.getLabelRes());
            return this;
        }

        public Builder addTranslate() {
            bundle.putInt(EXTRA_TRANSLATE, Action.TRANSLATE.getLabelRes());
            return this;
        }

        public Builder addSave() {
            bundle.putInt(EXTRA_SAVE, Action.SAVE.getLabelRes());
            return this;
        }


        public Builder addShare() {
            bundle.putInt(EXTRA_SHARE, Action.SHARE.getLabelRes());
            return this;
        }


        /**
         * True when no action key has been added; a title alone still counts as empty.
         */
        public boolean isEmpty() {
            return !(bundle.containsKey(EXTRA_ACKNOWLEDGE) || bundle.containsKey(EXTRA_VIEW_ACKNOWLEDGEMENT) || bundle.containsKey(EXTRA_COPY) || bundle.containsKey(EXTRA_FORWARD)
                || bundle.containsKey(EXTRA_TASK) || bundle.containsKey(EXTRA_RETRY) || bundle.containsKey(EXTRA_DELETE) || bundle.containsKey(EXTRA_REPLY) || bundle.containsKey(EXTRA_EDIT)
                || bundle.containsKey(EXTRA_TRANSLATE) || bundle.containsKey(EXTRA_SAVE) || bundle.containsKey(EXTRA_SHARE));
        }

        /**
         * Hands the accumulated Bundle to a new fragment as its arguments, which onBuildDialog
         * reads back.
         */
        public MessageActionDialogFragment build() {
            MessageActionDialogFragment fragment = new MessageActionDialogFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    /**
     * A new EkoConfig is created on each call, so the flag is read afresh every time a dialog is
     * built.
     */
    private boolean shareOutEnabled() {
        EkoConfig config = new EkoConfig();
        return config.getFeatureConfig(EkoFeature.SHARE_OUT).isEnabled(false);
    }

}
