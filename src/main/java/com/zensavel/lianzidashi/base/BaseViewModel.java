/*
 * ViewModel base that holds a query object. When none has been set, it reads the query back lazily
 * from a JSON string saved in SavedStateHandle under getQueryKey.
 */
package com.zensavel.lianzidashi.base;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;

public class BaseViewModel<QUERY extends BaseQuery> extends ViewModel {
    private final SavedStateHandle savedStateHandle;
    private QUERY query;

    public BaseViewModel(SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;
    }

    public SavedStateHandle getSavedStateHandle() {
        return savedStateHandle;
    }

    public String getQueryKey() {
        return "query";
    }

    public <T> T getQuery(Class<T> clazz) {
        // A query set through setQuery, or read earlier, takes precedence over saved state. Gson
        // skips final and protected fields, and if no JSON is stored the result stays null.
        if (query == null) {
            String queryJson = savedStateHandle.get(getQueryKey());
            if (queryJson != null) {
                Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.PROTECTED).create();
                T q = gson.fromJson(queryJson, clazz);
                if (q != null) {
                    query = (QUERY) q;
                }
            }
        }
        return (T) query;
    }

    public void setQuery(QUERY query) {
        this.query = query;
    }

    public QUERY getDefaultQuery() {
        return null;
    }
}
