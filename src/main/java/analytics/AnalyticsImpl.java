/*
 * Implements U0_2 over an m0_2 app. Most calls go to the I0_2 taken from app.K, which is cached in
 * events at construction, while c reads app.G and v and z use app.m(). The two property queries
 * hand an AtomicReference to a task posted through worker.z, read it afterwards, and turn a null
 * into an empty result.
 */
package analytics;

import A2.z_2;

import Q2.G1_2;
import Q2.I0_2;
import Q2.J1_2;
import Q2.N0_2;
import Q2.P_2;
import Q2.X0_2;
import Q2.Y0_2;
import Q2.j0_2;
import Q2.m0_2;
import Q2.p_2;
import Q2.w0_2;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import s3.e_2;

public final class AnalyticsImpl extends AnalyticsBase {
    public final m0_2 app;
    public final I0_2 events;

    public AnalyticsImpl(m0_2 app) {
        z_2.h(app);
        this.app = app;
        I0_2 events = app.K;
        m0_2.e(events);
        this.events = events;
    }

    @Override
    public final void X(Bundle bundle) {
        I0_2 events = this.events;
        ((m0_2) events.v).I.getClass();
        events.W(bundle, System.currentTimeMillis());
    }

    @Override
    public final void Y(String origin, String name, Bundle bundle) {
        // Reads app.K afresh rather than using the events field cached in the constructor.
        I0_2 events = this.app.K;
        m0_2.e(events);
        events.L(origin, name, bundle);
    }

    @Override
    public final List Z(String origin, String name) {
        List result;
        I0_2 events = this.events;
        // Two guards run before any task is posted. Their messages name the analytics worker
        // thread and the main thread, and each passes its message to j().A and returns an empty
        // list.
        if (events.l().F()) {
            events.j().A.h("Cannot get conditional user properties from analytics worker thread");
            result = new ArrayList<>(0);
        } else if (e_2.p()) {
            events.j().A.h("Cannot get conditional user properties from main thread");
            result = new ArrayList<>(0);
        } else {
            AtomicReference atomicReference = new AtomicReference();
            j0_2 worker = ((m0_2) events.v).E;
            m0_2.f(worker);
            // 5000L and the label go to worker.z along with an N0_2 task that receives the
            // reference and both filters; the reference is read only after z returns.
            worker.z(atomicReference, 5000L, "get conditional user properties", new N0_2(events, atomicReference, origin, name, 1));
            List list = (List) atomicReference.get();
            // A null means the task filled nothing and is reported with a "Timed out waiting"
            // message; a filled list is passed through J1_2.p0 before returning.
            if (list == null) {
                events.j().A.g(null, "Timed out waiting for get conditional user properties");
                result = new ArrayList();
            } else {
                result = J1_2.p0(list);
            }
        }
        return result;
    }

    @Override
    public final Map a0(String origin, String name, boolean includeInternal) {
        I0_2 events = this.events;
        if (events.l().F()) {
            events.j().A.h("Cannot get user properties from analytics worker thread");
            // Guard and timeout paths return Collections.emptyMap(), which is immutable, unlike
            // the ArrayMap built on success.
            return Collections.emptyMap();
        } else if (e_2.p()) {
            events.j().A.h("Cannot get user properties from main thread");
            return Collections.emptyMap();
        } else {
            AtomicReference atomicReference = new AtomicReference();
            j0_2 worker = ((m0_2) events.v).E;
            m0_2.f(worker);
            worker.z(atomicReference, 5000L, "get user properties", new w0_2(events, atomicReference, origin, name, includeInternal, 1));
            List<G1_2> list = (List) atomicReference.get();
            if (list == null) {
                P_2 logger = events.j();
                Boolean includeInternalValue = Boolean.valueOf(includeInternal);
                logger.A.g(includeInternalValue, "Timed out waiting for handle get user properties, includeInternal");
                return Collections.emptyMap();
            }
            // Entries whose a() is null are dropped and the rest are keyed by w, so a repeated w
            // keeps its last value: values 1 then 2 under one name give a single entry of 2.
            androidx.collection.ArrayMap properties = new androidx.collection.ArrayMap(list.size());
            for (G1_2 property : list) {
                Object value = property.a();
                if (value != null) {
                    properties.put(property.w, value);
                }
            }
            return properties;
        }
    }

    @Override
    public final void b0(String origin, String name, Bundle bundle) {
        I0_2 events = this.events;
        ((m0_2) events.v).I.getClass();
        events.M(origin, name, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final long c() {
        J1_2 util = this.app.G;
        m0_2.c(util);
        return util.F0();
    }

    @Override
    public final String e() {
        X0_2 screens = ((m0_2) this.events.v).J;
        m0_2.e(screens);
        // e and g read a and b from the same screens.x object, and both return null while x is
        // unset.
        Y0_2 screen = screens.x;
        if (screen != null) {
            return screen.a;
        }
        return null;
    }

    @Override
    public final String f() {
        // f and j both return events.B cast to String.
        return (String) this.events.B.get();
    }

    @Override
    public final String g() {
        X0_2 screens = ((m0_2) this.events.v).J;
        m0_2.e(screens);
        Y0_2 screen = screens.x;
        if (screen != null) {
            return screen.b;
        }
        return null;
    }

    @Override
    public final String j() {
        return (String) this.events.B.get();
    }

    @Override
    public final int l(String origin) {
        // The result is the constant 25 for any origin once z_2.d returns.
        z_2.d(origin);
        return 25;
    }

    @Override
    public final void v(String id) {
        p_2 tracker = this.app.m();
        this.app.I.getClass();
        // elapsedRealtime is monotonic time since boot, unlike the wall-clock stamps used by X and
        // b0; v calls D and z calls A on the same tracker.
        tracker.D(id, SystemClock.elapsedRealtime());
    }

    @Override
    public final void z(String id) {
        p_2 tracker = this.app.m();
        this.app.I.getClass();
        tracker.A(id, SystemClock.elapsedRealtime());
    }
}
