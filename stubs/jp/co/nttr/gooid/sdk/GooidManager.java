// Stand-in for the goo ID sign-in SDK's manager (vendor SDK and sign-in service, not served
// here). There is no auth server or browser step: login and register succeed at once with a
// ticket made here, kept in this app's SharedPreferences; refresh swaps it for a new one, and
// logout forgets it; a test can make it refuse sign-ins. Callbacks are posted on the main looper, as a UI-driven sign-in would be.
// The app turns the ticket into its own session cookie.
package jp.co.nttr.gooid.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class GooidManager {
    private static final String PREFS = "gooid_standin";
    private static final String KEY_TICKET = "ticket";

    /** While set, the ID service refuses sign-ins (as for a wrong password). */
    static boolean refusing;

    private final SharedPreferences prefs;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GooidManager(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The current ticket, or null when nobody is signed in. */
    public String getGooidTicket() {
        return prefs.getString(KEY_TICKET, null);
    }

    public void login(Activity activity, GooidProviderId providerId, GooidManagerCallback<GooidAuthResult> callback) {
        if (refusing) {
            mainHandler.post(() -> callback.onError(new GooidException("sign-in refused")));
            return;
        }
        succeedWithNewTicket(callback);
    }

    public void register(Activity activity, GooidProviderId providerId, GooidManagerCallback<GooidAuthResult> callback) {
        succeedWithNewTicket(callback);
    }

    /** Replaces the ticket; fails when there is no signed-in ticket to refresh. */
    public void refreshGooidTicket(String ticket, GooidManagerCallback<GooidAuthResult> callback) {
        String current = getGooidTicket();
        if (current == null || ticket == null || !current.equals(ticket)) {
            mainHandler.post(() -> callback.onError(new GooidException("no valid ticket to refresh")));
            return;
        }
        succeedWithNewTicket(callback);
    }

    /** Sign-in never leaves the app here, so there is no activity result to handle. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void logout() {
        prefs.edit().remove(KEY_TICKET).commit();
    }

    private void succeedWithNewTicket(GooidManagerCallback<GooidAuthResult> callback) {
        String ticket = "ticket-" + UUID.randomUUID();
        prefs.edit().putString(KEY_TICKET, ticket).commit();
        GooidAuthResult result = new GooidAuthResult(ticket);
        mainHandler.post(() -> callback.onSuccess(result));
    }
}
