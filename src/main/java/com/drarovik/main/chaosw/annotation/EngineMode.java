/*
 * A source-retained IntDef: lint checks that values passed where EngineMode is expected are one of
 * the three constants, and nothing of it is kept at runtime.
 */
package com.drarovik.main.chaosw.annotation;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Player engine modes: 10001 always ijk, 10002 always exo, 10003 chosen by the address and the
 * offline state.
 */
@IntDef({EngineMode.IJK, EngineMode.EXO, EngineMode.AUTOMATIC})
@Retention(RetentionPolicy.SOURCE)
public @interface EngineMode {
    int IJK = 10001;
    int EXO = 10002;
    int AUTOMATIC = 10003;
}
