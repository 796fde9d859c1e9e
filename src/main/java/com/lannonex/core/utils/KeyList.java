/*
 * A LinkedList whose add refuses any element whose non-empty KeyedItem key matches an element
 * already in the list. Elements can be looked up by that key with linear scans. Elements that are
 * not KeyedItem, or whose key is empty, are always accepted by add and never found by key.
 */
package com.lannonex.core.utils;

import android.text.TextUtils;

import java.util.LinkedList;

import callback.KeyedItem;

public class KeyList<T> extends LinkedList<T> {

    public final boolean hasKey(T t) {
        return t instanceof KeyedItem && !TextUtils.isEmpty(((KeyedItem) t).key());
    }

    @Override
    public boolean add(T t) {
        return !isContains(t)
            && super.add(t);
    }

    public T get(String key) {
        for (T item : this) {
            // Returns the first match in list order; an empty key returns null.
            if (!TextUtils.isEmpty(key) && hasKey(item) && key.equals(((KeyedItem) item).key())) {
                return item;
            }
        }
        return null;
    }

    public boolean isContains(T item) {
        for (T t : this) {
            if (hasKey(item) &&
                hasKey(t) &&
                ((KeyedItem) item).key().equals(((KeyedItem) t).key())) {
                return true;
            }
        }

        return false;
    }

    public boolean isContains(String key) {
        for (T item : this) {
            if (!TextUtils.isEmpty(key) && hasKey(item) && key.equals(((KeyedItem) item).key())) {
                return true;
            }
        }
        return false;
    }
}
