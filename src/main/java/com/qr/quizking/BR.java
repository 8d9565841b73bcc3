package com.qr.quizking;

/**
 * Data-binding variable ids. Every binding takes one variable, the view model, as id 1
 * (DataBinderMapperImpl.InnerBrLookup); 0 stands for all fields of an observable.
 */
public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;

    /** The name HomeFragment and ScratchViewModel bind their view model under: the same variable. */
    public static final int vm = 1;
}
