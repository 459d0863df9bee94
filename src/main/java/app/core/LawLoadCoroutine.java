/*
 * Background step started by DralaLiaManager: its i step hands four PresetSyncLambda instances,
 * with selectors 0 to 3, to g5.s_2.f in its scope, each given the manager and the preferences
 * object.
 */
package app.core;

import g1.q0_2;

public final class LawLoadCoroutine extends q4.f_2 implements w4.p_2 {
    public Object scope;
    public final DralaLiaManager manager;
    public final t1.b_2 preferences;

    public LawLoadCoroutine(DralaLiaManager manager, t1.b_2 preferences, o4.d completion) {
        super(completion);
        this.manager = manager;
        this.preferences = preferences;
    }

    @Override
    public final o4.d a(Object value, o4.d completion) {
        // Each call makes a fresh instance bound to the given completion and keeps the value as
        // scope, which i later casts to g5.q_2.
        LawLoadCoroutine lawLoadCoroutine = new LawLoadCoroutine(this.manager, this.preferences, completion);
        lawLoadCoroutine.scope = value;
        return lawLoadCoroutine;
    }

    @Override
    public final Object g(Object value, Object completion) {
        return ((LawLoadCoroutine) a((g5.q_2) value, (o4.d) completion)).i(k4.i_2.c);
    }

    @Override
    public final Object i(Object result) {
        // q0_2.c0 is applied to the incoming result before any PresetSyncLambda is created.
        q0_2.c0(result);
        g5.q_2 scope = (g5.q_2) this.scope;
        g5.s_2.f(scope, null, new PresetSyncLambda(manager, preferences, null, 0), 3);
        g5.s_2.f(scope, null, new PresetSyncLambda(manager, preferences, null, 1), 3);
        g5.s_2.f(scope, null, new PresetSyncLambda(manager, preferences, null, 2), 3);
        g5.s_2.f(scope, null, new PresetSyncLambda(manager, preferences, null, 3), 3);
        return k4.i_2.c;
    }
}
