/*
 * Wraps the inflated event screen, a LinearLayout root, and exposes its toolbar plus twenty child
 * bindings for the included dividers and event input sections. Both inflate overloads inflate the
 * layout detached and pass the root to bind. bind looks up all twenty-one ids in a fixed order and
 * wraps each included layout's view with that layout's own binding class as soon as it is found.
 * The object is built only when every lookup succeeds; the first missing id ends bind with a
 * NullPointerException. All fields are final and set once in the private constructor, so the same
 * child objects are kept for the binding's lifetime.
 */
package com.syvavia.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.syvavia.calendar.R;

/**
 * Holds references only: it adds no listeners and keeps no state beyond the root and the child
 * objects handed to its constructor.
 */
public final class ActivityEventBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it as a LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Dividers are held as ViewGreyDividerBinding objects rather than plain views, so callers
     * reach a divider's contents through that class's own members. Eight fields use this type.
     */
    public final ViewGreyDividerBinding activityEventAttachmentsDivider;

    public final ViewGreyDividerBinding activityEventConferenceLinkDivider;

    public final ViewGreyDividerBinding activityEventDescriptionDivider;

    public final ViewGreyDividerBinding activityEventExternalInviteesDivider;

    public final ViewGreyDividerBinding activityEventInviteesDivider;

    public final ViewGreyDividerBinding activityEventInviterDivider;

    /**
     * Shares the activity_event prefix with the dividers around it, but holds the responses input
     * section's binding, not a divider.
     */
    public final ViewInputEventResponsesBinding activityEventResponses;

    /**
     * The only divider typed as a gradient divider. Switching this include to another divider
     * layout would mean changing both this type and the bind call in bind that creates it.
     */
    public final ViewGradientDividerBinding activityEventResponsesDivider;

    public final ViewGreyDividerBinding activityEventRoomDivider;

    /**
     * The one child kept as a plain view; no binding class wraps it.
     */
    public final Toolbar activityEventToolbar;

    /**
     * From here on, ten fields hold one binding each for an included event input section.
     */
    public final ViewInputEventAttachmentsBinding includeViewInputEventAttachments;

    public final ViewInputEventColorBinding includeViewInputEventColor;

    public final ViewInputEventConferenceLinkBinding includeViewInputEventConferenceLink;

    public final ViewInputEventDateTimeBinding includeViewInputEventDateTime;

    public final ViewInputEventDescriptionBinding includeViewInputEventDescription;

    public final ViewInputEventExternalInviteesBinding includeViewInputEventExternalInvitees;

    public final ViewInputEventInviteesBinding includeViewInputEventInvitees;

    public final ViewInputEventInviterBinding includeViewInputEventInviter;

    public final ViewInputEventRoomBinding includeViewInputEventRoom;

    public final ViewInputEventTitleBinding includeViewInputEventTitle;

    /**
     * Named like the include fields, yet this is the eighth grey divider; bind looks it up last.
     */
    public final ViewGreyDividerBinding viewInputEventColorDivider;

    /**
     * Private, so instances come only from bind, which calls this only after every lookup has
     * returned a view. The argument order must match the constructor call in bind exactly, because
     * many parameters share a type and a swap would still compile.
     */
    private ActivityEventBinding(LinearLayout rootView,
            ViewGreyDividerBinding activityEventAttachmentsDivider,
            ViewGreyDividerBinding activityEventConferenceLinkDivider,
            ViewGreyDividerBinding activityEventDescriptionDivider,
            ViewGreyDividerBinding activityEventExternalInviteesDivider,
            ViewGreyDividerBinding activityEventInviteesDivider,
            ViewGreyDividerBinding activityEventInviterDivider,
            ViewInputEventResponsesBinding activityEventResponses,
            ViewGradientDividerBinding activityEventResponsesDivider,
            ViewGreyDividerBinding activityEventRoomDivider, Toolbar activityEventToolbar,
            ViewInputEventAttachmentsBinding includeViewInputEventAttachments,
            ViewInputEventColorBinding includeViewInputEventColor,
            ViewInputEventConferenceLinkBinding includeViewInputEventConferenceLink,
            ViewInputEventDateTimeBinding includeViewInputEventDateTime,
            ViewInputEventDescriptionBinding includeViewInputEventDescription,
            ViewInputEventExternalInviteesBinding includeViewInputEventExternalInvitees,
            ViewInputEventInviteesBinding includeViewInputEventInvitees,
            ViewInputEventInviterBinding includeViewInputEventInviter,
            ViewInputEventRoomBinding includeViewInputEventRoom,
            ViewInputEventTitleBinding includeViewInputEventTitle,
            ViewGreyDividerBinding viewInputEventColorDivider) {
        this.rootView = rootView;
        this.activityEventAttachmentsDivider = activityEventAttachmentsDivider;
        this.activityEventConferenceLinkDivider = activityEventConferenceLinkDivider;
        this.activityEventDescriptionDivider = activityEventDescriptionDivider;
        this.activityEventExternalInviteesDivider = activityEventExternalInviteesDivider;
        this.activityEventInviteesDivider = activityEventInviteesDivider;
        this.activityEventInviterDivider = activityEventInviterDivider;
        this.activityEventResponses = activityEventResponses;
        this.activityEventResponsesDivider = activityEventResponsesDivider;
        this.activityEventRoomDivider = activityEventRoomDivider;
        this.activityEventToolbar = activityEventToolbar;
        this.includeViewInputEventAttachments = includeViewInputEventAttachments;
        this.includeViewInputEventColor = includeViewInputEventColor;
        this.includeViewInputEventConferenceLink = includeViewInputEventConferenceLink;
        this.includeViewInputEventDateTime = includeViewInputEventDateTime;
        this.includeViewInputEventDescription = includeViewInputEventDescription;
        this.includeViewInputEventExternalInvitees = includeViewInputEventExternalInvitees;
        this.includeViewInputEventInvitees = includeViewInputEventInvitees;
        this.includeViewInputEventInviter = includeViewInputEventInviter;
        this.includeViewInputEventRoom = includeViewInputEventRoom;
        this.includeViewInputEventTitle = includeViewInputEventTitle;
        this.viewInputEventColorDivider = viewInputEventColorDivider;
    }

    /**
     * Returns the same LinearLayout that bind received, typed as LinearLayout so callers need no
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false inflates the root detached; its XML root layout params are not
        // applied to any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater builds layout params that fit it. attachToRoot is
        // always false here and attaching happens in the next step, so the same path serves both
        // cases.
        View root = inflater.inflate(R.layout.activity_event, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If a lookup then fails, the exception is thrown while the
        // root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivityEventBinding bind(@NonNull View rootView) {
        // Any missing view falls through to the exception naming the last looked-up id.
        int id;
        // One nested if per lookup: each lookup runs only after the previous view was found and
        // wrapped. Leaving any if without reaching the return drops out of this labeled block.
        missingId: {
            // Lookups follow the ids in alphabetical order, and that order decides which id is
            // reported. If both activity_event_room_divider and include_view_input_event_title are
            // absent, the chain stops at the room divider, the ninth lookup, and the message names
            // it.
            id = R.id.activity_event_attachments_divider;
            // findViewById checks rootView itself and then its descendants, so each id may sit at
            // any depth below the root.
            View activityEventAttachmentsDivider = rootView.findViewById(id);
            if (activityEventAttachmentsDivider != null) {
                // Each child binding is created at once, before the next lookup. If a later lookup
                // fails, the child bindings made so far are dropped along with the exception.
                ViewGreyDividerBinding binding_activityEventAttachmentsDivider = ViewGreyDividerBinding.bind(activityEventAttachmentsDivider);
                id = R.id.activity_event_conference_link_divider;
                View activityEventConferenceLinkDivider = rootView.findViewById(id);
                if (activityEventConferenceLinkDivider != null) {
                    ViewGreyDividerBinding binding_activityEventConferenceLinkDivider = ViewGreyDividerBinding.bind(activityEventConferenceLinkDivider);
                    id = R.id.activity_event_description_divider;
                    View activityEventDescriptionDivider = rootView.findViewById(id);
                    if (activityEventDescriptionDivider != null) {
                        ViewGreyDividerBinding binding_activityEventDescriptionDivider = ViewGreyDividerBinding.bind(activityEventDescriptionDivider);
                        id = R.id.activity_event_external_invitees_divider;
                        View activityEventExternalInviteesDivider = rootView.findViewById(id);
                        if (activityEventExternalInviteesDivider != null) {
                            ViewGreyDividerBinding binding_activityEventExternalInviteesDivider = ViewGreyDividerBinding.bind(activityEventExternalInviteesDivider);
                            id = R.id.activity_event_invitees_divider;
                            View activityEventInviteesDivider = rootView.findViewById(id);
                            if (activityEventInviteesDivider != null) {
                                ViewGreyDividerBinding binding_activityEventInviteesDivider = ViewGreyDividerBinding.bind(activityEventInviteesDivider);
                                id = R.id.activity_event_inviter_divider;
                                View activityEventInviterDivider = rootView.findViewById(id);
                                if (activityEventInviterDivider != null) {
                                    // Six grey dividers are bound once this succeeds; the room
                                    // divider and the color divider, the last lookup, make eight.
                                    ViewGreyDividerBinding binding_activityEventInviterDivider = ViewGreyDividerBinding.bind(activityEventInviterDivider);
                                    id = R.id.activity_event_responses;
                                    View activityEventResponses = rootView.findViewById(id);
                                    if (activityEventResponses != null) {
                                        // The view found under this id goes to the responses
                                        // section's binding class instead of a divider class.
                                        ViewInputEventResponsesBinding binding_activityEventResponses = ViewInputEventResponsesBinding.bind(activityEventResponses);
                                        id = R.id.activity_event_responses_divider;
                                        View activityEventResponsesDivider = rootView.findViewById(id);
                                        if (activityEventResponsesDivider != null) {
                                            // The one divider built with
                                            // ViewGradientDividerBinding, matching the gradient
                                            // field type.
                                            ViewGradientDividerBinding binding_activityEventResponsesDivider = ViewGradientDividerBinding.bind(activityEventResponsesDivider);
                                            id = R.id.activity_event_room_divider;
                                            View activityEventRoomDivider = rootView.findViewById(id);
                                            if (activityEventRoomDivider != null) {
                                                ViewGreyDividerBinding binding_activityEventRoomDivider = ViewGreyDividerBinding.bind(activityEventRoomDivider);
                                                id = R.id.activity_event_toolbar;
                                                // No child binding here. The generic findViewById
                                                // result is cast to Toolbar on assignment, so a view
                                                // of another class under this id throws
                                                // ClassCastException rather than reaching the
                                                // missing-view exception.
                                                Toolbar activityEventToolbar = rootView.findViewById(id);
                                                if (activityEventToolbar != null) {
                                                    // The ten include_view_input_event ids follow in
                                                    // order: attachments, color, conference link, date
                                                    // time, description, external invitees, invitees,
                                                    // inviter, room, title.
                                                    id = R.id.include_view_input_event_attachments;
                                                    View includeViewInputEventAttachments = rootView.findViewById(id);
                                                    if (includeViewInputEventAttachments != null) {
                                                        // Each include is bound through its own binding
                                                        // class, so this binding exposes a section's inner
                                                        // views only through that class.
                                                        ViewInputEventAttachmentsBinding binding_includeViewInputEventAttachments = ViewInputEventAttachmentsBinding.bind(includeViewInputEventAttachments);
                                                        id = R.id.include_view_input_event_color;
                                                        View includeViewInputEventColor = rootView.findViewById(id);
                                                        if (includeViewInputEventColor != null) {
                                                            ViewInputEventColorBinding binding_includeViewInputEventColor = ViewInputEventColorBinding.bind(includeViewInputEventColor);
                                                            id = R.id.include_view_input_event_conference_link;
                                                            View includeViewInputEventConferenceLink = rootView.findViewById(id);
                                                            if (includeViewInputEventConferenceLink != null) {
                                                                ViewInputEventConferenceLinkBinding binding_includeViewInputEventConferenceLink = ViewInputEventConferenceLinkBinding.bind(includeViewInputEventConferenceLink);
                                                                id = R.id.include_view_input_event_date_time;
                                                                View includeViewInputEventDateTime = rootView.findViewById(id);
                                                                if (includeViewInputEventDateTime != null) {
                                                                    ViewInputEventDateTimeBinding binding_includeViewInputEventDateTime = ViewInputEventDateTimeBinding.bind(includeViewInputEventDateTime);
                                                                    id = R.id.include_view_input_event_description;
                                                                    View includeViewInputEventDescription = rootView.findViewById(id);
                                                                    if (includeViewInputEventDescription != null) {
                                                                        ViewInputEventDescriptionBinding binding_includeViewInputEventDescription = ViewInputEventDescriptionBinding.bind(includeViewInputEventDescription);
                                                                        id = R.id.include_view_input_event_external_invitees;
                                                                        View includeViewInputEventExternalInvitees = rootView.findViewById(id);
                                                                        if (includeViewInputEventExternalInvitees != null) {
                                                                            ViewInputEventExternalInviteesBinding binding_includeViewInputEventExternalInvitees = ViewInputEventExternalInviteesBinding.bind(includeViewInputEventExternalInvitees);
                                                                            id = R.id.include_view_input_event_invitees;
                                                                            View includeViewInputEventInvitees = rootView.findViewById(id);
                                                                            if (includeViewInputEventInvitees != null) {
                                                                                ViewInputEventInviteesBinding binding_includeViewInputEventInvitees = ViewInputEventInviteesBinding.bind(includeViewInputEventInvitees);
                                                                                id = R.id.include_view_input_event_inviter;
                                                                                View includeViewInputEventInviter = rootView.findViewById(id);
                                                                                if (includeViewInputEventInviter != null) {
                                                                                    ViewInputEventInviterBinding binding_includeViewInputEventInviter = ViewInputEventInviterBinding.bind(includeViewInputEventInviter);
                                                                                    id = R.id.include_view_input_event_room;
                                                                                    View includeViewInputEventRoom = rootView.findViewById(id);
                                                                                    if (includeViewInputEventRoom != null) {
                                                                                        ViewInputEventRoomBinding binding_includeViewInputEventRoom = ViewInputEventRoomBinding.bind(includeViewInputEventRoom);
                                                                                        id = R.id.include_view_input_event_title;
                                                                                        View includeViewInputEventTitle = rootView.findViewById(id);
                                                                                        if (includeViewInputEventTitle != null) {
                                                                                            ViewInputEventTitleBinding binding_includeViewInputEventTitle = ViewInputEventTitleBinding.bind(includeViewInputEventTitle);
                                                                                            // Looked up last because its id starts with view_
                                                                                            // and sorts after every include_ id. It is reported
                                                                                            // as missing only when all other twenty views exist.
                                                                                            id = R.id.view_input_event_color_divider;
                                                                                            View viewInputEventColorDivider = rootView.findViewById(id);
                                                                                            if (viewInputEventColorDivider != null) {
                                                                                                ViewGreyDividerBinding binding_viewInputEventColorDivider = ViewGreyDividerBinding.bind(viewInputEventColorDivider);
                                                                                                // The root must be a LinearLayout or the cast throws
                                                                                                // ClassCastException. The twenty-one arguments after
                                                                                                // the root follow the constructor's parameter order,
                                                                                                // not the lookup order: the toolbar sits tenth,
                                                                                                // among the binding arguments.
                                                                                                return new ActivityEventBinding((LinearLayout) rootView,
                                                                                                        binding_activityEventAttachmentsDivider, binding_activityEventConferenceLinkDivider, binding_activityEventDescriptionDivider, binding_activityEventExternalInviteesDivider, binding_activityEventInviteesDivider, binding_activityEventInviterDivider, binding_activityEventResponses, binding_activityEventResponsesDivider, binding_activityEventRoomDivider, activityEventToolbar, binding_includeViewInputEventAttachments, binding_includeViewInputEventColor, binding_includeViewInputEventConferenceLink, binding_includeViewInputEventDateTime, binding_includeViewInputEventDescription, binding_includeViewInputEventExternalInvitees, binding_includeViewInputEventInvitees, binding_includeViewInputEventInviter, binding_includeViewInputEventRoom, binding_includeViewInputEventTitle, binding_viewInputEventColorDivider);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName expands the int id into its package:type/entry name, so a missing
        // toolbar gives a message ending in id/activity_event_toolbar rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null: a missing view always surfaces to the caller as this
        // NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
