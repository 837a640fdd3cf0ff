package me.calnezo.foodhub.ui.home;

import app.ui.holders.JumboCardHolder;

/** The callbacks a jumbo card holder reports to: JumboCardHolder.Listener under its other name. */
public interface PointItemCallbacks extends JumboCardHolder.Listener {
}
