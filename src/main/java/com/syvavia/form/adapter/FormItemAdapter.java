/*
 * Shows form records as list rows, filling each row's name, sender, due date, colours and tier
 * progress, and passing clicks and long presses to a FormListDelegate. Separately it keeps paging
 * counters for a server query: loadMore asks FormQueryHomePageLegacyUC for 20 records from an
 * offset and stores the end offset and whether the page was non-empty. Binding the row just before
 * that offset requests the next page. The rows come only from the list given to the constructor or
 * setItemList; the query result only updates the two counters. setFilterChange resets the counters
 * and queries from zero.
 */
package com.syvavia.form.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvavia.Models.FormDBv2;
import com.syvavia.Models.FormResponderDB;
import com.syvavia.Models.FormResponseTierDB;
import com.syvavia.Models.FormV2;
import com.syvavia.Models.User;
import com.syvavia.colorizer.Colorizer;
import com.syvavia.contacts.model.Contact;
import com.syvavia.contacts.model.Contacts;
import com.syvavia.data.preferences.EkoSharedPreferencesSingleWrapper;
import com.syvavia.eko.R;
import com.syvavia.eko.Utils.ColorFilters;
import com.syvavia.eko.Utils.DateFormatter;
import com.syvavia.form.model.FormFilterType;
import com.syvavia.form.model.FormStatusType;
import com.syvavia.form.usecase.FormQueryHomePageLegacyUC;
import com.syvavia.rx.BaseObserver;
import com.syvavia.rx.BaseSingleObserver;
import com.syvavia.rxlifecycle.extension.java.ObservableExtension;
import com.google.common.base.Objects;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.json.JSONArray;

public class FormItemAdapter extends RecyclerView.Adapter<FormItemAdapter.ViewHolder> {

    Context context;
    FormListDelegate formListDelegate;
    /**
     * Starts empty so getItemCount works when the constructor receives null.
     */
    List<FormDBv2> formDBs = new ArrayList<>();
    Realm realm;
    /**
     * True until a page returns zero records; while false, loadMore does nothing.
     */
    boolean hasLastData = true;
    /**
     * Offset just past the last record the server reported, e.g. two pages of 20 give 40.
     */
    int currentDataSizeFormServer = 0;

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * FormItemAdapter$ViewHolder_ViewBinding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.form_name)
        TextView formName;

        @BindView(R.id.status_bg)
        FrameLayout statusBG;

        @BindView(R.id.status)
        ImageView status;

        @BindView(R.id.creator_receiver)
        TextView formCreator;

        @BindView(R.id.responded_count)
        TextView respondedCount;

        @BindView(R.id.due_date_container)
        LinearLayout dueDateContainer;

        @BindView(R.id.ic_calendar)
        ImageView icCalendar;

        @BindView(R.id.txt_due_date)
        TextView txtDueDate;

        @BindView(R.id.awaiting_your_action_container)
        LinearLayout awaitingYourActionContainer;

        @BindView(R.id.form_item)
        LinearLayout formItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The adapter calls the three click methods from row listeners, and loadMore reads
     * getFormFilterType and getFormType.
     */
    public interface FormListDelegate {

        void didClickItemList(String formId);

        void didClickDraftItem(String formId);

        void didLongClickItemList(String formId, String formTemplateId, boolean editable);

        FormFilterType getFormFilterType();

        String getFormType();

        FormStatusType getFormStatusType();
    }

    /**
     * The list is kept by reference, not copied. loadMore(0) runs here and calls the delegate, so
     * the delegate must be non-null and ready when the adapter is built.
     */
    public FormItemAdapter(Context context, List<FormDBv2> formDBS, FormListDelegate delegate, Realm realm) {
        this.context = context;
        if (formDBS != null) {
            this.formDBs = formDBS;
        }
        this.formListDelegate = delegate;
        this.realm = realm;
        loadMore(0);
    }

    /**
     * Replaces the shown rows and rebinds all of them; the paging counters are left as they are.
     * The list must not be null, because getItemCount reads its size.
     */
    public void setItemList(List<FormDBv2> formDBS) {
        this.formDBs = formDBS;
        notifyDataSetChanged();
    }

    /**
     * Does not change the shown rows; it only restarts paging at offset zero.
     */
    public void setFilterChange() {
        hasLastData = true;
        currentDataSizeFormServer = 0;
        loadMore(0);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_form_view3, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final FormDBv2 item = formDBs.get(position);


        // Guava's Objects.equal treats two null ids as equal, so a missing sender id matches a
        // missing own id.
        final boolean isSenderForm = Objects.equal(item.getSenderUserId(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId());

        holder.formName.setText(item.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time because the holder may have been
                // rebound or the list replaced since binding. No position, or one past the end, is
                // ignored.
                boolean isPositionInList = holder.getAdapterPosition() == RecyclerView.NO_POSITION || holder.getAdapterPosition() > (formDBs.size() - 1) ? false : true;
                if (isPositionInList) {
                    FormDBv2 formDB = formDBs.get(holder.getAdapterPosition());
                    String statusString = formDB.getStatus();
                    String formId = formDB.getId();
                    FormStatusType type = FormStatusType.fromKeyString(statusString);
                    if (FormStatusType.DRAFTED == type) {
                        formListDelegate.didClickDraftItem(formId);
                    } else {
                        formListDelegate.didClickItemList(formId);
                    }
                }
            }
        });

        // Both branches set a colour, because a reused holder still carries the tint of its
        // earlier row.
        boolean isUnread = FormV2.isUnread(item);

        if (isUnread) {
            Colorizer.apply(
                    context.getResources().getColor(R.color.form_unread_color)
            ).on(holder.formItem);
        } else {
            Colorizer.apply(
                    context.getResources().getColor(R.color.white)
            ).on(holder.formItem);
        }

        boolean isSubmitted = Objects.equal(FormStatusType.fromKeyString(item.getStatus()), FormStatusType.SUBMITTED);
        Long duedate = FormV2.getDuedateFromCurrentTier(item);
        // The current tier's due date is shown only for submitted forms waiting on this user;
        // every other case falls through to the top-level due date.
        if (isSubmitted && FormV2.isWaitingMyAction(item) && (duedate != null)){
            //DM tampilkan due date tier, kl ada
            Long duedate_current_tier  = FormV2.getDuedateFromCurrentTier(item);
            holder.txtDueDate.setText(DateFormatter.formatFullDateTime(duedate_current_tier));

            // A due date even one millisecond before now is drawn in the overdue colour on both
            // icon and text.
            if (duedate_current_tier < DateTime.now().getMillis()){
                holder.icCalendar.setColorFilter(ColorFilters.Custome(R.color.form_overdue));
                holder.txtDueDate.setTextColor(context.getResources().getColor(R.color.form_overdue));
            }else{
                holder.txtDueDate.setTextColor(context.getResources().getColor(R.color.secondary_text));
                holder.icCalendar.setColorFilter(ColorFilters.Custome(R.color.secondary_text));
            }
        }else{
            //else menampilkan due date dari top level
            if (!isSenderForm || item.getDueDate() == null){
                // Rows the user did not send, or with no top-level due date, show a dash in the
                // secondary colour.
                holder.txtDueDate.setText("-");
                holder.txtDueDate.setTextColor(context.getResources().getColor(R.color.secondary_text));
                holder.icCalendar.setColorFilter(ColorFilters.Custome(R.color.secondary_text));
            }else{
                holder.txtDueDate.setText(DateFormatter.formatFullDateTime(item.getDueDate()));
                // A past top-level due date counts as overdue only for submitted forms; drafts and
                // other statuses keep the secondary colour.
                if (isSubmitted && item.getDueDate() < DateTime.now().getMillis()){
                    holder.icCalendar.setColorFilter(ColorFilters.Custome(R.color.form_overdue));
                    holder.txtDueDate.setTextColor(context.getResources().getColor(R.color.form_overdue));
                }else{
                    holder.txtDueDate.setTextColor(context.getResources().getColor(R.color.secondary_text));
                    holder.icCalendar.setColorFilter(ColorFilters.Custome(R.color.secondary_text));
                }
            }

        }

        FormFilterType formFilterType = FormFilterType.fromKeyString(item.getStateForFilter());
        boolean isFilterWaitingMyAction = FormFilterType.AWAITING.equals(formFilterType);
        boolean isMyCurrentTier = item.isMyCurrentTier();
        FormStatusType statusType = FormStatusType.fromKeyString(item.getStatus());
        boolean isDrafted = FormStatusType.DRAFTED.equals(statusType);
        // Visible for drafts, or for submitted forms on this user's current tier whose filter
        // state is AWAITING. INVISIBLE keeps the row layout the same size when hidden.
        holder.awaitingYourActionContainer.setVisibility(
                (((isSubmitted && isMyCurrentTier) && isFilterWaitingMyAction) || isDrafted) ? View.VISIBLE : View.INVISIBLE
        );

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Editable requires the sender, a non-draft form and a non-empty template id.
                // Returning true consumes the long press, so no click follows. A row with no
                // position, or one past the end, is ignored.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION || holder.getAdapterPosition() > (formDBs.size() - 1)) {
                    return false;
                }
                String templateId = formDBs.get(holder.getAdapterPosition()).getTemplateId();
                boolean isEditAble = isSenderForm && !isDrafted && !TextUtils.isEmpty(templateId);
                formListDelegate.didLongClickItemList(formDBs.get(holder.getAdapterPosition()).getId(), formDBs.get(holder.getAdapterPosition()).getTemplateId(), isEditAble);
                return true;
            }
        });

        // The tag records which sender this holder is bound to. The asynchronous contact result is
        // compared with it, so a late result does not overwrite a recycled holder's name. The
        // name of the form bound before is cleared first.
        holder.formCreator.setText(null);
        holder.formCreator.setTag(item.getSenderUserId());
        // The lookup is tied to the row view through ObservableExtension.untilLifecycleEnd, and
        // first() limits it to a single contact.
        User.getContact(item.getSenderUserId())
                .compose(ObservableExtension.untilLifecycleEnd(holder.itemView))
                .first()
                .subscribe(new BaseObserver<Contact>() {
                    @Override
                    public void onNext(Contact contact) {
                        String text = holder.formCreator.getTag().toString();
                        if (Objects.equal(contact.get_id(), text)) {
                            // The current user's own contact is shown with the general_me string
                            // instead of a contact name.
                            String name = (Objects.equal(contact.get_id(), EkoSharedPreferencesSingleWrapper.INSTANCE.myUserId())) ? context.getString(R.string.general_me) : contact.getName(Contacts.getNameSettings());
                            holder.formCreator.setText(context.getString(R.string.forms_from_s, name));
                        }
                    }
                });

        // The background tint and the icon colour are both chosen from the raw status string.
        Colorizer.apply(FormStatusType.getColorStatusBG(item.getStatus()))
                .toBackgroundColorFilter()
                .on(holder.statusBG);

        Colorizer.apply(FormStatusType.getColorStatus(item.getStatus()))
                .on(holder.status);


        int streamSizeAll = item.getTierSize();
        int current = item.getCurrentTierNumber();

        // Drafts show the draft label; other forms get the current tier number and the tier count,
        // e.g. 2 and 3, as arguments to forms_d_of_d.
        if (FormStatusType.DRAFTED.equals(statusType)) {
            holder.respondedCount.setText(context.getString(R.string.forms_status_draft));
        } else {
            holder.respondedCount.setText(context.getString(R.string.forms_d_of_d, current, streamSizeAll));
        }

        // After loadMore(0) returns 20 records the counter is 20, so binding position 19 calls
        // loadMore(20). An empty page sets hasLastData to false and leaves the counter at its
        // offset, so binding that row again starts no query.
        if (currentDataSizeFormServer == (position + 1)) {
            loadMore(currentDataSizeFormServer);
        }
    }

    @Override
    public int getItemCount() {
        return formDBs.size();
    }

    /**
     * The filter key and form type are read from the delegate at call time, so after
     * setFilterChange the new filter is used.
     */
    private void loadMore(int loadFrom) {
        if (hasLastData) {
             FormQueryHomePageLegacyUC.INSTANCE.execute(this.formListDelegate.getFormFilterType().getFilterKey(), loadFrom, 20, this.formListDelegate.getFormType())
                     .subscribe(new BaseSingleObserver<JSONArray>() {
                         @Override
                         public void onSuccess(JSONArray jsonArray) {
                             // Only an empty page ends paging; a short page, e.g. 5 of 20, keeps
                             // hasLastData true.
                             hasLastData = jsonArray.length() == 0 ? false : true;
                             currentDataSizeFormServer = loadFrom + jsonArray.length();
                         }
                     });
        }
    }

    /**
     * Collects every responder's user id tier by tier, in list order, with duplicates kept.
     */
    private List<String> getUserId(RealmList<FormResponseTierDB> formResponseTierDBs) {
        List<String> ids = new ArrayList<>();
        for (FormResponseTierDB tierDB : formResponseTierDBs) {
            for (FormResponderDB responderDB : tierDB.getResponders()) {
                ids.add(responderDB.getUserId());
            }
        }
        return ids;
    }

}
