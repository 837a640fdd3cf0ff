/*
 * Holds the feedback screen's state: a sending flag that starts false, and one-off events passed
 * through eventChannel and exposed as events. Since events comes from receiveAsFlow, each event
 * reaches only one collector.
 */
package me.calnezo.foodhub.ui.inquiry;

import androidx.activity.m;
import androidx.lifecycle.ViewModel;

import app.repository.FeedbackRepository;

import kotlinx.coroutines.channels.Channel;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.p0_2;

public final class FeedbackViewModel extends ViewModel {

    public FeedbackViewModel(final FeedbackRepository repository) {
        this.repository = repository;
        this.sending = m.c(Boolean.FALSE);
        this.eventChannel = f5.a_2.j(0, null, 7);
        this.events = FlowKt.receiveAsFlow(this.eventChannel);
    }

    public final Channel eventChannel;

    public final Flow events;

    public final FeedbackRepository repository;

    public final p0_2 sending;
}
