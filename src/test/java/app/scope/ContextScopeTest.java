/*
 * Closing a ContextScope built on a fresh Job must cancel that Job, as isCancelled shows.
 */
package app.scope;

import static org.junit.Assert.assertTrue;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import org.junit.Test;

public class ContextScopeTest {
    @Test
    public void closeCancelsTheJobOfItsContext() {
        Job job = JobKt.Job(null);
        new ContextScope(job).close();
        assertTrue(job.isCancelled());
    }
}
