/*
 * Holds one performance session: an id with its hyphens removed, a details object taken from a
 * timer at creation, and a verbose flag set by a random draw in create. build turns the session
 * into an h_2 message and marks it GAUGES_AND_SYSTEM_EVENTS only when it is verbose. buildAndSort
 * does the same for a whole list. writeToParcel and the Parcel constructor must keep the same
 * field order.
 */
package firebase.perf.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.perf.util.i_2;
import com.google.firebase.perf.v1.SessionVerbosity;
import com.google.firebase.perf.v1.h_2;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class PerfSession implements Parcelable {
    public static final Parcelable.Creator<PerfSession> CREATOR = new Parcelable.Creator<PerfSession>() {
        @Override
        public PerfSession createFromParcel(Parcel parcel) {
            return new PerfSession(parcel);
        }

        @Override
        public PerfSession[] newArray(int size) {
            return new PerfSession[size];
        }
    };

    public final String sessionId;

    public final i_2 sessionDetails;

    public boolean isVerbose;

    public PerfSession(String sessionId, com.google.firebase.perf.util.a_2 timer) {
        this.isVerbose = false;
        this.sessionId = sessionId;
        this.sessionDetails = timer.a();
    }

    /**
     * Returns null, not an empty array, for an empty list. Index 0 is never tested for verbosity.
     * For example, [A, B verbose, C verbose] yields [B, A, C], while [A, B] with neither verbose
     * yields [A, B].
     */
    public static h_2[] buildAndSort(List<PerfSession> list) {
        if (list.isEmpty()) {
            return null;
        }
        h_2[] protos = new h_2[list.size()];
        h_2 firstProto = list.get(0).build();
        boolean foundVerbose = false;
        for (int i = 1; i < list.size(); i++) {
            h_2 proto = list.get(i).build();
            if (!foundVerbose && list.get(i).isGaugesEnabled()) {
                // The first verbose session goes to the front and the first session takes its slot
                protos[0] = proto;
                protos[i] = firstProto;
                foundVerbose = true;
            } else {
                protos[i] = proto;
            }
        }
        if (!foundVerbose) {
            protos[0] = firstProto;
        }
        return protos;
    }

    public static boolean shouldCollectGaugesAndEvents() {
        com.google.firebase.perf.config.a_2 config = com.google.firebase.perf.config.a_2.g();
        // True only when K() holds and Math.random(), which lies in [0, 1), falls below D(). With
        // D() at 0.25, about one call in four passes.
        return config.K() && Math.random() < config.D();
    }

    public static PerfSession create(String sessionId) {
        // Hyphens are stripped from the id, so a-b-c is stored as abc.
        PerfSession perfSession = new PerfSession(sessionId.replace("-", ""), new com.google.firebase.perf.util.a_2());
        perfSession.setVerbose(shouldCollectGaugesAndEvents());
        return perfSession;
    }

    public h_2 build() {
        h_2.c_2 builder = h_2.Z().G(this.sessionId);
        if (this.isVerbose) {
            builder.F(SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS);
        }
        return builder.s();
    }

    public i_2 getSessionDetails() {
        return this.sessionDetails;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isVerbose() {
        return this.isVerbose;
    }

    public boolean isExpired() {
        // c() is read as microseconds and truncated to whole minutes, so 119,999,999 µs counts as
        // 1. The session expires only when that count is greater than A().
        return TimeUnit.MICROSECONDS.toMinutes(this.sessionDetails.c()) > com.google.firebase.perf.config.a_2.g().A();
    }

    public boolean isGaugesEnabled() {
        return this.isVerbose;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setVerbose(boolean isVerbose) {
        this.isVerbose = isVerbose;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.sessionId);
        parcel.writeByte(this.isVerbose ? (byte) 1 : (byte) 0);
        parcel.writeParcelable(this.sessionDetails, 0);
    }

    public PerfSession(Parcel parcel) {
        this.isVerbose = false;
        this.sessionId = parcel.readString();
        // Any non-zero byte reads back as verbose, matching the 1 that is written for true.
        this.isVerbose = parcel.readByte() != 0;
        this.sessionDetails = (i_2) parcel.readParcelable(i_2.class.getClassLoader());
    }
}
