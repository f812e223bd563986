/*
 * The counterpart of the cache-first body with StickerRefreshCollector in its place. c copies
 * category, countries and repository into a new instance and keeps the given value as collector. g
 * converts the continuation through J5.d_2.of before calling c and running k. k is a two-state
 * machine: label 0 starts collect on the collector with itself as continuation, and the resume
 * with label 1 only returns Unit.
 */
package repository;

import app.meme.repository.StickerRefreshCollector;
import app.meme.repository.StickerRepository;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Body of the network-first sticker refresh: runs StickerRefreshCollector for the category and countries
 * with the flow's collector.
 */
public final class RemoteStickersFlow extends L5.h_2 implements R5.p_2 {
    public final int category;
    public final List countries;
    public final StickerRepository repository;
    /**
     * Assigned in c from the value argument and cast to FlowCollector only when k runs.
     */
    public Object collector;
    public int label;

    public RemoteStickersFlow(int category, J5.d_2 continuation, List countries, StickerRepository repository) {
        super(2, continuation);
        this.category = category;
        this.countries = countries;
        this.repository = repository;
    }

    @Override
    public final J5.d_2 c(J5.d_2 continuation, Object value) {
        RemoteStickersFlow flow = new RemoteStickersFlow(category, continuation, countries, repository);
        flow.collector = value;
        return flow;
    }

    @Override
    public final Object g(Object value, Object continuation) {
        return ((RemoteStickersFlow) c(J5.d_2.of((kotlin.coroutines.Continuation) continuation), value)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object k(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            // label moved to 1 first, so a resumed run cannot start a second refresh.
            Object done = new StickerRefreshCollector(category, countries, repository).collect((FlowCollector) collector, this);
            // A suspension is returned as is; otherwise collect has finished and Unit follows.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
