// Stand-in for Play Core's in-app update API (com.google.android.play:core), which only Google's own
// repository serves: the members the in-app update store calls.
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {

    public abstract Task<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener);

    public abstract Task<ResultT> addOnFailureListener(OnFailureListener listener);
}
