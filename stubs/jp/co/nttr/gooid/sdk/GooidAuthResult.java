// Stand-in for the goo ID sign-in SDK's result type (vendor SDK, not served here): carries the
// ticket the stand-in manager issued.
package jp.co.nttr.gooid.sdk;

public class GooidAuthResult {
    private final String ticket;

    public GooidAuthResult(String ticket) {
        this.ticket = ticket;
    }

    public String getTicket() {
        return ticket;
    }
}
