/*
 * Declares the view callback that receives title and icon-id pairs, and the presenter calls that
 * build them from suppliers and cancel the work.
 */
package com.velderia.ms.mdot.traffic.ui.messagesign;

import android.util.Pair;

import java.util.List;

import java8.util.function.Supplier;

interface DMSContract {
    interface View {
        void showCategories(List<Pair<String, Integer>> categories);
    }

    interface Presenter {
        void loadCategories(Supplier<String[]> categoryTitlesSupplier, Supplier<Integer[]> categoryIconsSupplier);
        void unsubscribe();
    }
}
