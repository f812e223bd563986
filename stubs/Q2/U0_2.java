package Q2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Stand-in for the measurement internal API interface that the first commit's analytics/*
 * implements; no job runs through it.
 */
public interface U0_2 {
    void X(Bundle bundle);

    void Y(String origin, String name, Bundle bundle);

    List Z(String origin, String name);

    Map a0(String origin, String name, boolean includeInternal);

    void b0(String origin, String name, Bundle bundle);

    long c();

    String e();

    String f();

    String g();

    String j();

    int l(String origin);

    void v(String id);

    void z(String id);
}
