package com.google.android.material.datepicker;

/** Stand-in for a Material date-picker piece whose m0() a copied click case calls; no job runs through it. */
public abstract class m_2 {
    public abstract void m0();
}
