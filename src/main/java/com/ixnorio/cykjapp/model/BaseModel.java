/*
 * Generic base holding a public request of type T; neither constructor sets it, so subclasses do.
 */
package com.ixnorio.cykjapp.model;

import android.os.Parcel;

public class BaseModel<T> {

    public T request;

    protected BaseModel(Parcel in) {
    }

   public BaseModel(){

   }



}
