/*
 * Wrapper that forwards each U0_2 call unchanged to the delegate given at construction and returns
 * its result, adding no checks or state of its own.
 */
package analytics;

import Q2.U0_2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class DelegatingAnalytics extends AnalyticsBase {
    /**
     * Set once and never replaced. It must be non-null, since every override dereferences it
     * without a check.
     */
    public final U0_2 delegate;

    public DelegatingAnalytics(U0_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void X(Bundle bundle) {
        this.delegate.X(bundle);
    }

    @Override
    public final void Y(String origin, String name, Bundle bundle) {
        this.delegate.Y(origin, name, bundle);
    }

    @Override
    public final List Z(String origin, String name) {
        return this.delegate.Z(origin, name);
    }

    /**
     * Returned collections come straight from the delegate, so their mutability is whatever it
     * provides; AnalyticsImpl, for one, can return an immutable empty map.
     */
    @Override
    public final Map a0(String origin, String name, boolean includeInternal) {
        return this.delegate.a0(origin, name, includeInternal);
    }

    @Override
    public final void b0(String origin, String name, Bundle bundle) {
        this.delegate.b0(origin, name, bundle);
    }

    @Override
    public final long c() {
        return this.delegate.c();
    }

    @Override
    public final String e() {
        return this.delegate.e();
    }

    @Override
    public final String f() {
        return this.delegate.f();
    }

    @Override
    public final String g() {
        return this.delegate.g();
    }

    @Override
    public final String j() {
        return this.delegate.j();
    }

    @Override
    public final int l(String origin) {
        return this.delegate.l(origin);
    }

    @Override
    public final void v(String id) {
        this.delegate.v(id);
    }

    @Override
    public final void z(String id) {
        this.delegate.z(id);
    }
}
