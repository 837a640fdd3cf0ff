/*
 * Describes one navigation action for the navigation library. getActionId names the action, and
 * getArguments packs pointId into a fresh Bundle under the key "pointId". Equality and hashing
 * rest on pointId alone, so two instances built with the same id, say 42, are equal and both hash
 * to 42.
 */
package app.di;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import me.calnezo.foodhub.R;

public final class ActionGlobalToNorneVoFragment implements NavDirections {
    public final int pointId;

    public ActionGlobalToNorneVoFragment(int pointId) {
        this.pointId = pointId;
    }

    public boolean equals(Object paramObject) {
        return this == paramObject || (paramObject instanceof ActionGlobalToNorneVoFragment && this.pointId == ((ActionGlobalToNorneVoFragment)paramObject).pointId);
    }

    public int hashCode() {
        return this.pointId;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionGlobalToNorneVoFragment(pointId=");
        stringBuilder.append(this.pointId);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_to_norneVoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("pointId", this.pointId);
        return bundle;
    }
}
