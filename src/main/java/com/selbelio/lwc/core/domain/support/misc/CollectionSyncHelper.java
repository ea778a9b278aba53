/*
 * Groups three lists of elements to delete, insert and update when syncing a collection. Each list
 * is null until set. Each setter keeps the caller's list reference, so later changes to that list
 * stay visible through the getter.
 */
package com.selbelio.lwc.core.domain.support.misc;

import java.util.List;

public class CollectionSyncHelper<T>
{
    private List<T> deletionList;
    private List<T> insertionList;
    private List<T> updateList;

    public List<T> getDeletionList()
    {
        return deletionList;
    }

    public void setDeletionList(final List<T> deletionList)
    {
        this.deletionList = deletionList;
    }

    public List<T> getInsertionList()
    {
        return insertionList;
    }

    public void setInsertionList(final List<T> insertionList)
    {
        this.insertionList = insertionList;
    }

    public List<T> getUpdateList()
    {
        return updateList;
    }

    public void setUpdateList(final List<T> updateList)
    {
        this.updateList = updateList;
    }
}
