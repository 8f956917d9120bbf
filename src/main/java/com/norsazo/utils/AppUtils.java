package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.persistance.repository.SpaceRepository;
import io.reactivex.subjects.PublishSubject;
import java.util.List;
import kotlin.jvm.internal.TextLookup;

/** App-wide state and helpers: sign-in, connection, and the callbacks of loads and space requests. */
public final class AppUtils {
    /** Emits each time an item is added to an idea. */
    public static final PublishSubject<Boolean> itemAdded = PublishSubject.create();
    private final Context context;
    /** The user's spaces (ideas kept on the server). */
    public final SpaceRepository spaceRepository;

    private AppUtils(Context context) {
        this.context = context;
        this.spaceRepository = new SpaceRepository(context);
    }

    public static AppUtils getInstance(Context context) {
        return new AppUtils(context);
    }

    public boolean isLoggedIn() {
        return AccountHelper.getInstance(context).isLoggedIn();
    }

    public boolean isConnected() {
        return NetworkUtils.isNetworkAvailable(context);
    }

    /** Whether the device is online; when it is not and showAlert is set, says so. */
    public boolean isNetworkAvailable(Activity activity, boolean showAlert) {
        boolean online = NetworkUtils.isNetworkAvailable(activity);
        if (!online && showAlert) NetworkUtils.showAlert(activity, TextLookup.text(activity, "login_error_network_status"), null);
        return online;
    }

    public static void notifyItemAdded() {
        itemAdded.onNext(true);
    }

    /** Told when a load failed. */
    public interface Callback {
        void onError();
    }

    /** Given a loaded list. */
    public interface ListCallback {
        void onListReceived(List<?> list);
    }

    /** Told when a load finished or failed. */
    public interface LoadCallback {
        void onLoaded();

        void onError();
    }

    /** Takes activity results. */
    public interface ResultListener {
    }

    /** The answer of a space check. */
    public interface SpaceResponseCallback {
        void onSuccess(SpaceResponse response);

        void onError(Throwable error);
    }

    /** The answer of a space update. */
    public interface SpaceCallback {
        void onSuccess(SpaceResponse response);

        void onError(Throwable error);
    }
}
