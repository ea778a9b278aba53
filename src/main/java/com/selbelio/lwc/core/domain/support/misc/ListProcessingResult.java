/*
 * Counts failures, successes and the total while a list is processed. A count can be set directly
 * or raised by one.
 */
package com.selbelio.lwc.core.domain.support.misc;

public class ListProcessingResult
{
    private int failureCount = 0;
    private int successCount = 0;
    private int totalCount = 0;

    public int getFailureCount()
    {
        return failureCount;
    }

    public void setFailureCount(int failureCount)
    {
        this.failureCount = failureCount;
    }

    public int getSuccessCount()
    {
        return successCount;
    }

    public void setSuccessCount(int successCount)
    {
        this.successCount = successCount;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    public void setTotalCount(int totalCount)
    {
        this.totalCount = totalCount;
    }

    /**
     * Each inc method changes only its own counter, so callers must also call incTotalCount. For
     * three items with one failure, that gives total 3, success 2 and failure 1.
     */
    public void incFailureCount()
    {
        failureCount++;
    }

    public void incSuccessCount()
    {
        successCount++;
    }

    public void incTotalCount()
    {
        totalCount++;
    }

    @Override
    public String toString() {
        return "ListProcessingResult [failureCount=" + failureCount + ", successCount=" + successCount + ", totalCount="
                + totalCount + "]";
    }
    
}
