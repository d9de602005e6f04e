/*
 * Keeps one shared publish subject as a simple event bus. send pushes any object to current
 * subscribers of toObservable, and hasObservable reports whether any subscriber exists.
 */
package com.ixnorio.cykjapp.rxbus;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus  {


    private final Subject<Object, Object> _bus;
    private static RxBus mRxBus;

    public RxBus() {
        // PublishSubject replays nothing, so subscribers only see events sent after they
        // subscribe. SerializedSubject lets send be called from several threads.
        _bus = new SerializedSubject<>(PublishSubject.create());
    }

    /**
     * Synchronized so that concurrent first calls create only one shared bus. The public
     * constructor still allows separate, unconnected buses.
     */
    public static synchronized RxBus newInstance() {
        if (mRxBus == null) {
            mRxBus = new RxBus();
        }
        return mRxBus;
    }

    public void send(Object o) {
        _bus.onNext(o);
    }

    public Observable<Object> toObservable() {
        return _bus;
    }

    public boolean hasObservable() {
        return _bus.hasObservers();
    }


}
