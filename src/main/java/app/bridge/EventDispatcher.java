/*
 * Bundles many small callbacks behind one class. Each constructor stores a numeric kind plus two
 * untyped slots, target and payload, and each interface method casts those slots back to the types
 * that constructor put there. Methods shared by several kinds, such as n, p, zza_3, zza_4 and
 * toString, switch on kind to choose a branch, while the rest assume one specific constructor.
 * Callers must pair a constructor with the methods meant for it, because a wrong pairing fails
 * with a ClassCastException at the first cast. Branches cover web view JSON events, key and
 * primitive building over p4_2, signal futures, and a cached content-provider lookup.
 */
package app.bridge;

import a5.m_2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import c5.z_2;

import com.google.ads.mediation.customevent.CustomEventAdapter;
import com.google.android.gms.internal.ads.c9_2;
import com.google.android.gms.internal.ads.h2_2;
import com.google.android.gms.internal.ads.j3_2;
import com.google.android.gms.internal.ads.k1_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.m5_2;
import com.google.android.gms.internal.ads.q0_2;
import com.google.android.gms.internal.ads.r8_2;
import com.google.android.gms.internal.ads.w1_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import f5.e_2;

import f6.a2_2;
import f6.g2_2;
import f6.j2_2;
import f6.xa_2;
import f6.z1_2;

import app.bridge.a_2;

import i5.h_2;
import i5.j_2;
import i5.t_2;

import j6.o5_2;
import j6.t2_2;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import m4.i_2;

import org.json.JSONException;
import org.json.JSONObject;

import q4.f_2;

import app.activeview.b60;
import app.activeview.bg1;
import app.activeview.cy;
import app.activeview.e41;
import app.activeview.ee0;
import app.activeview.gj1;
import app.activeview.gm0;
import app.activeview.gz0;
import app.activeview.h5_2;
import app.activeview.h7_2;
import app.activeview.hx;
import app.activeview.hz0;
import app.activeview.i30;
import app.activeview.i5_2;
import app.activeview.i7_2;
import app.activeview.i81;
import app.activeview.ie;
import app.activeview.iv1;
import app.activeview.je;
import app.activeview.AdExecutors;
import app.activeview.li1;
import app.activeview.lm0;
import app.activeview.lw0;
import app.activeview.m40;
import app.activeview.ma0;
import app.activeview.ml;
import app.activeview.mw0;
import app.activeview.n40;
import app.activeview.n80;
import app.activeview.na1;
import app.activeview.nk1;
import app.activeview.o7_2;
import app.activeview.p4_2;
import app.activeview.p5_2;
import app.activeview.pi0;
import app.activeview.pq;
import app.activeview.q51;
import app.activeview.q5_2;
import app.activeview.qu0;
import app.activeview.ra1;
import app.activeview.ro;
import app.activeview.s7_2;
import app.activeview.s80;
import app.activeview.tv;
import app.activeview.ty1;
import app.activeview.u50;
import app.activeview.uj1;
import app.activeview.uy1;
import app.activeview.v31;
import app.activeview.v3_2;
import app.activeview.w31;
import app.activeview.wo;
import app.activeview.wy1;
import app.activeview.x20;
import app.activeview.xy1;
import app.activeview.yd0;
import app.activeview.ym;
import app.activeview.z20;
import app.activeview.zp;
import app.activeview.zy1;

public class EventDispatcher implements a_2, s4.b_2.a_2, v3_2, e_2, na1, h5_2, i81, com.google.android.gms.ads.mediation.b_2, z20, ie, pq, n80, v31, pi0, ty1, g2_2 {
    // Selects which of the wrapped callbacks this instance performs; set by the constructor used.
    public final int kind;
    /**
     * First slot, whose type depends on kind: a URL string for kind 2, the callback for kinds 4
     * and 15, the growable byte buffer for the int constructor, and so on.
     */
    public Object target;
    /**
     * Second slot, typed per kind like target; for the int constructor it is the DataOutputStream
     * that writes into target.
     */
    public Object payload;

    /**
     * Kind 22 gets a q51 and an ma0 built over that same q51, and kind 25 leaves both slots null.
     * Any other value gets a buffer with a 512-byte initial capacity that grows as needed, with
     * payload writing into it, so bytes written through payload can be read back from target.
     */
    public EventDispatcher(int kind) {
        this.kind = kind;
        if (kind != 22) {
            if (kind != 25) {
                target = new ByteArrayOutputStream(512);
                payload = new DataOutputStream((ByteArrayOutputStream) target);
                return;
            }
            return;
        }
        q51 source = new q51();
        target = source;
        payload = new ma0(source);
    }

    /**
     * Kind 11 keeps the web view and an action string, which dispatchError adds to every error
     * event.
     */
    public EventDispatcher(h2_2 webView, String action) {
        kind = 11;
        target = webView;
        payload = action;
    }

    /**
     * Writes the low 32 bits of value big-endian, most significant byte first, and drops any
     * higher bits. Example: 0x1000000FF writes 00 00 00 FF, because shifting right by 24 gives
     * 0x100, which the 0xFF mask cuts to 0; -1 writes FF FF FF FF.
     */
    public static void writeInt32(DataOutputStream stream, long value) throws IOException {
        stream.writeByte((int)(value >>> 24L) & 0xFF);
        stream.writeByte((int)(value >>> 16L) & 0xFF);
        stream.writeByte((int)(value >>> 8L) & 0xFF);
        stream.writeByte((int)value & 0xFF);
    }

    /**
     * Both JSON getters delegate straight to the lm0 in target, so they need the kind 16
     * constructor.
     */
    @Override
    public JSONObject c() {
        return ((lm0) target).p();
    }

    @Override
    public JSONObject e() {
        return ((lm0) target).m();
    }

    @Override
    public void d(s7_2 adjuster, iv1 output, zy1 trackIds) {
        // Nothing to set up for this reader.
    }

    /**
     * Kind 8 returns the description fetched from the ym at construction, which is null if that
     * call threw; other kinds fall back to Object.toString.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 8: {
                return (String)target;
            }
            default:
        }
        return super.toString();
    }

    /**
     * Kind 17 ignores the loaded flag and sends an htmlLoaded message with the id from the params
     * map; a params map without an id sends null as the id.
     */
    @Override
    public void a(boolean loaded) {
        gm0 bridge = (gm0) target;
        Map params = (Map) payload;
        HashMap<String, String> message = new HashMap<>();
        message.put("messageType", "htmlLoaded");
        message.put("id", (String) params.get("id"));
        bridge.b.d("sendMessageToNativeJs", message);
    }

    /**
     * Kind 21 hands the stored throwable to the listener, after the failing object's i and j
     * fields, in that order.
     */
    @Override
    public void b_5(Object listener) {
        w31 failure = (w31) target;
        Throwable error = (Throwable) payload;
        e41 callback = (e41) listener;
        Object adapter = failure.i;
        String adapterName = failure.j;
        callback.o((m5_2) adapter, adapterName, error);
    }

    /**
     * Kind 1 passes the stored request to the loader's c field and returns whatever it produces,
     * unchanged.
     */
    @Override
    public Object h() {
        f_2 loader = (f_2) target;
        i_2 request = (i_2) payload;
        return loader.c.y(request);
    }

    /**
     * Kind 2 logs the URL together with the error text, then calls the stored callback with null,
     * so it gets no result.
     */
    @Override
    public void i(o7_2 error) {
        String url = (String) target;
        s.b_2.k("Failed to load URL: " + url + "\n" + error.toString());
        ((z_2) payload).a(null);
    }

    @Override
    public void k(i7_2 data) {
        // Only the expected table id with the section syntax flag set is parsed.
        if (data.A() != 0) {
            return;
        }
        if ((data.A() & 0x80) == 0) {
            return;
        }
        // Each entry is four bytes, so a value of 12 from l() gives three loop passes. The bit
        // widths read or skipped per pass, 16, 3 and 13, add up to the 32 bits copied into target
        // on each pass.
        data.u(6);
        int entryCount = data.l() / 4;
        for (int index = 0; index < entryCount; index++) {
            data.x((h7_2) target, 4);
            int programNumber = ((h7_2) target).x(16);
            ((h7_2) target).s(3);
            // A zero program number has no id worth registering, so its 13 bits are skipped.
            if (programNumber == 0) {
                ((h7_2) target).s(13);
            } else {
                int pid = ((h7_2) target).x(13);
                // An id already in the map is left alone, so a repeated id neither replaces its
                // reader nor raises the k counter a second time.
                if (((xy1) payload).e.get(pid) == null) {
                    xy1 reader = (xy1) payload;
                    reader.e.put(pid, new uy1(new wy1(reader, pid)));
                    ((xy1) payload).k++;
                }
            }
        }
        ((xy1) payload).e.remove(0);
    }

    /**
     * Kind 20 asks each source in the set for a future, hands the whole list to r8_2.B, and chains
     * an x20 built over the list and input onto it, run on the stored executor. The list is
     * presized to the set, so adding each future never forces it to grow.
     */
    public ra1 combineSignalFutures(Object input) {
        ArrayList<ra1> futures = new ArrayList<>(((Set) target).size());
        for (gz0 source : (Set<gz0>) target) {
            ra1 future = source.zza();
            // With the zp.a flag on, each future also gets an hz0 listener on AdExecutors.shared.
            // The timestamp it receives is taken after zza has returned that future.
            if ((Boolean) zp.a.m()) {
                long startTime = m_2.B.j.b();
                future.b(new hz0(source, startTime), AdExecutors.shared);
            }
            futures.add(future);
        }
        return r8_2.B(futures).c(new x20(futures, input), (Executor) payload);
    }

    /**
     * Kind 4 reports a query-info result, 13 forwards the result to its n40, and 15 clears its
     * monitor before passing the result on. Any other kind treats the result as a web view and
     * calls its r with target and payload, which for kind 18 are the fixed message name and the
     * params.
     */
    @Override
    public void n(Object result) {
        switch (this.kind) {
            case 4:
                {
                    h_2 queryInfo = (h_2) result;
                    ro<Boolean> generationFlag = wo.G4;
                    ml flags = ml.d;
                    // With the G4 flag off, the callback only gets an error message, and no j4
                    // event is recorded.
                    if (!flags.c.a(generationFlag).booleanValue()) {
                        try {
                            ((i30) target).x("QueryInfo generation has been disabled.");
                        } catch (RemoteException e) {
                            s.b_2.h("QueryInfo generation has been disabled." + e);
                        }
                    } else {
                        try {
                            t_2 generator;
                            String eventName;
                            String key;
                            String value;
                            // The labelled block gathers one event's name, key and value for the
                            // single j4 call after it. The success path returns early with its own
                            // sgs event, so no branch reports twice.
                            report: {
                                // A null result still counts as success: the callback gets three
                                // nulls and the event records rid -1.
                                if (queryInfo == null) {
                                    ((i30) target).l2(null, null, null);
                                    generator = (t_2) payload;
                                    eventName = "sgs";
                                    key = "rid";
                                    value = "-1";
                                } else {
                                    JSONObject request;
                                    try {
                                        request = new JSONObject(queryInfo.b);
                                    } catch (JSONException e) {
                                        s.b_2.k("Failed to create JSON object from the request string.");
                                        i30 callback = (i30) target;
                                        callback.x("Internal error for request JSON: " + e);
                                        generator = (t_2) payload;
                                        eventName = "sgf";
                                        key = "sgf_reason";
                                        value = "request_invalid";
                                        break report;
                                    }
                                    // The empty default turns a missing request_id into an empty
                                    // string, which falls through to the rid_missing failure
                                    // below.
                                    String requestId = request.optString("request_id", "");
                                    if (!TextUtils.isEmpty(requestId)) {
                                        ro<Boolean> cacheFlag = wo.C4;
                                        // With the C4 flag on, the request JSON is stored under
                                        // its id with a timestamp. The put and the following a()
                                        // call run together under the cache's own lock.
                                        if (flags.c.a(cacheFlag).booleanValue()) {
                                            j_2 cache = ((t_2) payload).t;
                                            String requestJson = queryInfo.b;
                                            synchronized (cache) {
                                                cache.c.put(requestId, new Pair<>(m_2.B.j.a(), requestJson));
                                                cache.a();
                                            }
                                        }
                                        ((i30) target).l2(queryInfo.a, queryInfo.b, queryInfo.c);
                                        // On success the event carries the real request id rather
                                        // than -1.
                                        t_2.j4((t_2) payload, "sgs", "rid", requestId);
                                        return;
                                    }
                                    s.b_2.k("The request ID is empty in request JSON.");
                                    ((i30) target).x("Internal error: request ID is empty in request JSON.");
                                    generator = (t_2) payload;
                                    eventName = "sgf";
                                    key = "sgf_reason";
                                    value = "rid_missing";
                                }
                            }
                            t_2.j4(generator, eventName, key, value);
                        } catch (RemoteException e) {
                            // A RemoteException thrown by the callback is logged and swallowed, so
                            // n still returns normally.
                            s.b_2.i("", e);
                        }
                    }
                    return;
                }
            case 13:
                ((n40) target).b_5(result);
                return;
            case 15:
                {
                    yd0 response = (yd0) result;
                    ee0.a((ee0) payload);
                    ((na1) target).n(response);
                    return;
                }
            default:
                ((h2_2) result).r((String) target, (Map) payload);
                return;
        }
    }

    /**
     * Builds a key from its serialized form through a new helper on each call. A uj1 parse failure
     * becomes a GeneralSecurityException naming the class from h().j. Any throwable, checked or
     * not, is rethrown through sneakyThrow, so it escapes this method even though no throws clause
     * is declared.
     */
    public nk1 createKey(li1 serializedFormat) {
        try {
            try {
                return newKeyFactoryHelper().g(serializedFormat);
            } catch (uj1 e) {
                String name = ((Class) ((p4_2) target).h().j).getName();
                throw new GeneralSecurityException("Failures parsing proto of type " + name, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Failure counterpart of n for the same kinds. Kind 4 reports the throwable under
     * SignalGeneratorImpl.generateSignals, records an sgf event with the message as its reason,
     * and tells the callback. A throwable without a message yields a null reason and the text
     * Internal error. null. Kind 13 calls zza_3 on its m40, kind 15 clears the monitor before
     * passing the error on, and other kinds do nothing.
     */
    @Override
    public void p(Throwable e) {
        switch (kind) {
            case 4:
                {
                    String message = e.getMessage();
                    w1_2 reporterSource = m_2.B.g;
                    k1_2.d(reporterSource.e, reporterSource.f).a(e, "SignalGeneratorImpl.generateSignals");
                    t_2.j4((t_2) payload, "sgf", "sgf_reason", message);
                    try {
                        i30 callback = (i30) target;
                        callback.x("Internal error. " + message);
                    } catch (RemoteException remoteException) {
                        s.b_2.i("", remoteException);
                    }
                    return;
                }
            case 13:
                ((m40) payload).zza_3();
                return;
            case 15:
                ee0.a((ee0) payload);
                ((na1) target).p(e);
                return;
            default:
                return;
        }
    }

    /**
     * Builds the key, then fills a bg1 with the type URL, the key's serialized value and the
     * material type taken from target. A uj1 here is reported only as Unexpected proto, unlike
     * createKey, which names the class. Other failures pass straight through, because this method
     * declares GeneralSecurityException.
     */
    public bg1 createKeyData(li1 serializedFormat) throws GeneralSecurityException {
        try {
            nk1 key = newKeyFactoryHelper().g(serializedFormat);
            gj1 builder = bg1.y();
            String typeUrl = ((p4_2) target).a();
            if (builder.k) {
                builder.g();
                builder.k = false;
            }
            bg1.B((bg1) builder.j, typeUrl);
            li1 keyValue = key.c();
            if (builder.k) {
                builder.g();
                builder.k = false;
            }
            bg1.C((bg1) builder.j, keyValue);
            c9_2 materialType = ((p4_2) target).c();
            if (builder.k) {
                builder.g();
                builder.k = false;
            }
            bg1.D((bg1) builder.j, materialType);
            return (bg1) builder.i();
        } catch (uj1 e) {
            throw new GeneralSecurityException("Unexpected proto", e);
        }
    }

    /**
     * Kind 9 evaluates the stored flag against the context's e field. The default branch serves
     * kind 27: it looks up the key in maps held statically by a2_2 under that class's lock, and
     * queries a content provider only when the key is not yet in map e.
     */
    @Override
    public Object zza_4() {
        switch (kind) {
            case 9:
                {
                    l0_2 context = (l0_2) target;
                    return ((ro) payload).d(context.e);
                }
            default:
                {
                    j2_2 loader = (j2_2) target;
                    String key = (String) payload;
                    ContentResolver resolver = loader.a.getContentResolver();
                    Uri contentUri = a2_2.a;
                    Object token;
                    String value;
                    synchronized (a2_2.class) {
                        // First use creates map e, a fresh token object and a z1_2 observer on the
                        // URI and its descendants. Later, if flag d was set, it is reset to false,
                        // all five maps are cleared and the token is replaced.
                        if (a2_2.e == null) {
                            a2_2.d.set(false);
                            a2_2.e = new HashMap<>();
                            a2_2.j = new Object();
                            resolver.registerContentObserver(a2_2.a, true, new z1_2());
                        } else if (a2_2.d.getAndSet(false)) {
                            a2_2.e.clear();
                            a2_2.f.clear();
                            a2_2.g.clear();
                            a2_2.h.clear();
                            a2_2.i.clear();
                            a2_2.j = new Object();
                        }
                        // The token is read while the lock is held and is later handed to a2_2.a
                        // with the queried value.
                        token = a2_2.j;
                        boolean cached = a2_2.e.containsKey(key);
                        value = null;
                        // A key that is already present returns without a query, even when its
                        // stored value is null.
                        if (cached) {
                            String cachedValue = a2_2.e.get(key);
                            if (cachedValue != null) {
                                value = cachedValue;
                            }
                            return value;
                        }
                    }
                    // The query runs outside the lock, with the key as the only selection
                    // argument. A null cursor returns null without passing anything to a2_2.a.
                    Cursor cursor = resolver.query(a2_2.a, null, null, new String[]{key}, null);
                    if (cursor != null) {
                        try {
                            // An empty result is passed to a2_2.a as a null value; otherwise
                            // column 1 of the first row is used.
                            if (!cursor.moveToFirst()) {
                                a2_2.a(token, key, null);
                            } else {
                                String string = cursor.getString(1);
                                if (string != null && string.equals(null)) {
                                    string = null;
                                }
                                a2_2.a(token, key, string);
                                if (string != null) {
                                    value = string;
                                }
                            }
                        } finally {
                            // Closing in finally releases the cursor even if getString or a2_2.a
                            // throws.
                            cursor.close();
                        }
                    }
                    return value;
                }
        }
    }

    /**
     * Kind 14 builds a new u50 on every call from the loader's fields, the loader itself and a new
     * mw0 over it. It also passes whatever the stored factory returns at that moment.
     */
    @Override
    public je zza() {
        b60 adLoader = (b60) target;
        ie factory = (ie) payload;
        return new u50(adLoader.k, factory.zza(), adLoader.y, adLoader.z, adLoader, new mw0(adLoader));
    }

    /**
     * Kind 16 clicks the native ad on the stored container only when one of the names listed in
     * j3_2.v has a registered view; a null view map or no match does nothing. Kind 19 passes the
     * ad view to the loader's c. The default branch serves kind 28: it calls i() on the session,
     * cancels the pending o5_2 if there is one, and resets D when the t0 flag is set.
     */
    @Override
    public void zza_3() {
        switch (kind) {
            case 16: {
                lm0 nativeAd = (lm0) target;
                Map<String, WeakReference<View>> views = nativeAd.k();
                if (views != null) {
                    k7_2 names = (k7_2) j3_2.v;
                    int count = names.l;
                    // Returning on the first matching name makes onClick fire at most once per
                    // call.
                    for (int index = 0; index < count; ++index) {
                        if (views.get(names.get(index)) != null) {
                            ((lm0) target).onClick((ViewGroup) payload);
                            return;
                        }
                    }
                }
                return;
            }
            case 19: {
                lw0 loader = (lw0) target;
                q0_2 adView = (q0_2) payload;
                loader.c.y2(adView);
                return;
            }
            default: {
                ((j6.q5_2) payload).i();
                o5_2 pending = (o5_2) target;
                // The kind 28 constructor leaves target null, so removeCallbacks is skipped unless
                // target is assigned later.
                if (pending != null) {
                    ((j6.q5_2) payload).k.removeCallbacks(pending);
                }
                if (((j6.q5_2) payload).i.o.s(null, t2_2.t0)) {
                    ((j6.q5_2) payload).i.o().D.b(false);
                }
                return;
            }
        }
    }

    /**
     * Kind 7 does not store the name. Only the application context is kept, so a shorter-lived
     * context passed in is not held by this object.
     */
    public EventDispatcher(Context context, String name) {
        kind = 7;
        q5_2 options = new q5_2();
        options.k = null;
        this.target = context.getApplicationContext();
        this.payload = options;
    }

    /**
     * Kind 5 wraps the binder in whichever of the two messenger forms its descriptor names and
     * leaves the other slot null. Any other descriptor is logged and rejected with a
     * RemoteException, so no half-filled instance is returned.
     */
    public EventDispatcher(IBinder binder) throws RemoteException {
        kind = 5;
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(interfaceDescriptor)) {
            this.target = new Messenger(binder);
            this.payload = null;
        } else {
            if (!"com.google.android.gms.iid.IMessengerCompat".equals(interfaceDescriptor)) {
                Log.w("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor);
                throw new RemoteException();
            }
            this.payload = new m5.d_2(binder);
            this.target = null;
        }
    }

    public EventDispatcher(CustomEventAdapter adapter, h4.c_2 listener) {
        kind = 0;
        this.target = adapter;
        this.payload = listener;
    }

    public EventDispatcher(String url, z_2 callback) {
        kind = 2;
        this.target = url;
        this.payload = callback;
    }

    public EventDispatcher(com.google.android.gms.ads.mediation.customevent.CustomEventAdapter adapter, e5.h_2 listener) {
        kind = 3;
        this.target = adapter;
        this.payload = listener;
    }

    /**
     * Slots are swapped compared with most constructors: the callback goes in target and the
     * generator in payload, as n and p expect.
     */
    public EventDispatcher(t_2 generator, i30 callback) {
        kind = 4;
        this.payload = generator;
        this.target = callback;
    }

    public EventDispatcher(w31 failure, Throwable error) {
        kind = 21;
        this.target = failure;
        this.payload = error;
    }

    public EventDispatcher(n40 future, m40 callback) {
        kind = 13;
        this.target = future;
        this.payload = callback;
    }

    public EventDispatcher(b60 adLoader, ie factory) {
        kind = 14;
        this.target = adLoader;
        this.payload = factory;
    }

    /**
     * As with kind 4, the callback goes in target and the monitor in payload.
     */
    public EventDispatcher(ee0 monitor, na1 callback) {
        kind = 15;
        this.payload = monitor;
        this.target = callback;
    }

    public EventDispatcher(lm0 nativeAd, ViewGroup container) {
        kind = 16;
        this.target = nativeAd;
        this.payload = container;
    }

    public EventDispatcher(gm0 bridge, Map<String, ?> params) {
        kind = 17;
        this.target = bridge;
        this.payload = params;
    }

    /**
     * Target holds the fixed message name, which n's default branch passes with these params to
     * the result's r.
     */
    public EventDispatcher(Map<String, ?> params) {
        kind = 18;
        this.target = "sendMessageToNativeJs";
        this.payload = params;
    }

    public EventDispatcher(lw0 loader, q0_2 adView) {
        kind = 19;
        this.target = loader;
        this.payload = adView;
    }

    public EventDispatcher(Executor executor, Set<gz0> sources) {
        kind = 20;
        this.payload = executor;
        this.target = sources;
    }

    public EventDispatcher(j6.q5_2 session) {
        kind = 28;
        this.payload = session;
    }

    /**
     * Target is a four-byte scratch object that k fills again for each table entry.
     */
    public EventDispatcher(xy1 reader) {
        kind = 26;
        this.payload = reader;
        this.target = new h7_2(new byte[4], 4, 0);
    }

    public EventDispatcher(AppMeasurementDynamiteService service, xa_2 listener) {
        kind = 29;
        this.payload = service;
        this.target = listener;
    }

    public EventDispatcher(l0_2 context, ro<?> flag) {
        kind = 9;
        this.target = context;
        this.payload = flag;
    }

    public EventDispatcher(j2_2 loader, String key) {
        kind = 27;
        this.target = loader;
        this.payload = key;
    }

    public EventDispatcher(f_2 loader, i_2 request) {
        kind = 1;
        this.target = loader;
        this.payload = request;
    }

    /**
     * The class is accepted if the manager lists it or it is Void. Void passes here, but
     * getPrimitive then refuses it, so only the key methods work for it.
     */
    public EventDispatcher(p4_2 keyManager, Class primitiveClass) {
        kind = 23;
        if (keyManager.g().contains(primitiveClass) || Void.class.equals(primitiveClass)) {
            this.target = keyManager;
            this.payload = primitiveClass;
            return;
        }
        throw new IllegalArgumentException(String.format("Given internalKeyMananger %s does not support primitive class %s", new Object[] { keyManager.toString(), primitiveClass.getName() }));
    }

    public EventDispatcher(String adUnitId, Bundle extras) {
        kind = 12;
        this.target = adUnitId;
        this.payload = extras;
    }

    public EventDispatcher(cy adapter, hx listener) {
        kind = 10;
        this.target = adapter;
        this.payload = listener;
    }

    /**
     * The description is fetched once, here; a RemoteException leaves it null, and toString then
     * returns that null.
     */
    public EventDispatcher(ym source) {
        kind = 8;
        this.payload = source;
        String description;
        try {
            description = source.b();
        } catch (RemoteException remoteException) {
            s.b_2.i("", remoteException);
            description = null;
        }
        this.target = description;
    }

    /**
     * Kind 10 forwards only the error code to the adapter; a RemoteException is logged rather than
     * rethrown.
     */
    @Override
    public void f(com.google.android.gms.ads.AdError error) {
        try {
            ((cy) target).w(error.getCode());
            return;
        } catch (RemoteException e) {
            s.b_2.i("", e);
            return;
        }
    }

    /**
     * Touches are forwarded with no source view; only the event itself reaches the native ad.
     */
    @Override
    public void g(MotionEvent event) {
        ((lm0) target).onTouch(null, event);
    }

    /**
     * Kind 12 passes the am tag with the stored ad unit id and extras.
     */
    @Override
    public void m(s80 receiver) {
        receiver.j1("am", (String) target, (Bundle) payload);
    }

    /**
     * A null message leaves the key out, since putting null into an Android JSONObject removes
     * that key. A null web view skips dispatch, and a JSONException is logged rather than thrown.
     */
    public void dispatchError(String message) {
        try {
            JSONObject event = new JSONObject().put("message", message).put("action", (String) payload);
            tv webView = (h2_2) target;
            if (webView != null) {
                webView.D("onError", event);
            }
            return;
        } catch (JSONException e) {
            s.b_2.i("Error occurred while dispatching error event.", e);
            return;
        }
    }

    /**
     * Void is refused before the key is touched. e(key) runs first, so anything it throws stops
     * creation before f is called with the stored class.
     */
    public Object getPrimitive(nk1 key) {
        try {
            if (Void.class.equals(payload)) {
                throw new GeneralSecurityException("Cannot create a primitive for Void");
            }
            ((p4_2) target).e(key);
            return ((p4_2) target).f(key, (Class) payload);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A new helper is created on every call, from the current result of h(); nothing is cached.
     */
    public qu0 newKeyFactoryHelper() {
        return new qu0(((p4_2) target).h());
    }

    /**
     * Like the other dispatch methods below, this assumes kind 11 and, unlike dispatchError, does
     * not check the web view for null.
     */
    public void dispatchSizeChanged(int x, int y, int width, int height) {
        try {
            JSONObject event = new JSONObject().put("x", x).put("y", y).put("width", width).put("height", height);
            ((h2_2) target).D("onSizeChanged", event);
            return;
        } catch (JSONException e) {
            s.b_2.i("Error occurred while dispatching size change.", e);
            return;
        }
    }

    public void dispatchStateChanged(String state) {
        try {
            JSONObject event = new JSONObject().put("state", state);
            ((h2_2) target).D("onStateChanged", event);
            return;
        } catch (JSONException e) {
            s.b_2.i("Error occurred while dispatching state change.", e);
            return;
        }
    }

    /**
     * A NaN or infinite density makes put throw JSONException, so the event is logged and never
     * sent.
     */
    public void dispatchScreenInfo(int width, int height, int maxWidth, int maxHeight, float density, int rotation) {
        try {
            JSONObject event = new JSONObject().put("width", width).put("height", height).put("maxSizeWidth", maxWidth)
                    .put("maxSizeHeight", maxHeight).put("density", density).put("rotation", rotation);
            ((h2_2) target).D("onScreenInfoChanged", event);
            return;
        } catch (JSONException e) {
            s.b_2.i("Error occurred while obtaining screen information.", e);
            return;
        }
    }

    /**
     * Kind 7 builds a new p5_2 from the stored application context and the result of the options'
     * zza_2 on each call.
     */
    @Override
    public i5_2 zza_2() {
        return new p5_2((Context) target, ((q5_2) payload).zza_2());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged.
        // Callers write throw sneakyThrow(...) only so the compiler accepts it, since this method
        // never returns.
        throw (T) thrown;
    }
}
