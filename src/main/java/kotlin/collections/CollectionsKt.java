/*
 * Offers static entry points that each pass their arguments unchanged to one of the CollectionsKt
 * helper classes and return its result, so callers reach them through this one class. The private
 * constructor keeps it from being instantiated.
 */
package kotlin.collections;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.PublishedApi;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;

import org.jetbrains.annotations.NotNull;

public final class CollectionsKt extends CollectionsKt___CollectionsKt {
    private CollectionsKt() {}

    /**
     * All nine arguments, the trailing int and Object included, pass through in the same order.
     */
    public static java.lang.String a(java.lang.Iterable iterable, java.lang.CharSequence charSequence, java.lang.CharSequence charSequence2, java.lang.CharSequence charSequence3, int i, java.lang.CharSequence charSequence4, Function1 function1, int i2, java.lang.Object obj) {
        return CollectionsKt___CollectionsKt.a(iterable, charSequence, charSequence2, charSequence3, i, charSequence4, function1, i2, obj);
    }

    @NotNull
    public static IntRange a(@NotNull Collection<?> collection) {
        return CollectionsKt__CollectionsKt.a(collection);
    }

    @NotNull
    public static <T> Collection<T> a(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt__IterablesKt.a(iterable);
    }

    @PublishedApi
    public static void a() {
        CollectionsKt__CollectionsKt.a();
        // Because throw null follows the call, this method never returns normally, and if the
        // callee returns, a NullPointerException is thrown.
        throw null;
    }

    /**
     * The list and comparator pass straight through, and nothing is returned.
     */
    public static <T> void a(@NotNull List<T> list, @NotNull Comparator<? super T> comparator) {
        CollectionsKt__MutableCollectionsJVMKt.a(list, comparator);
    }

    @NotNull
    public static <T> Sequence<T> b(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.b(iterable);
    }

    public static <T extends java.lang.Comparable<? super T>> void b(@NotNull List<T> list) {
        CollectionsKt__MutableCollectionsJVMKt.b(list);
    }

    public static <T> T c(@NotNull Iterable<? extends T> iterable) {
        return CollectionsKt___CollectionsKt.c(iterable);
    }
}
