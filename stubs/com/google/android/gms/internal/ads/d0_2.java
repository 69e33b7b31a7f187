// Stand-in for the consent SDK's request parameters and their builder under an obfuscated name (u: under age of consent).
package com.google.android.gms.internal.ads;

public final class d0_2 {
    public boolean u;

    public d0_2(int kind) {
    }

    public d0_2(d0_2 builder) {
        u = builder.u;
    }
}
