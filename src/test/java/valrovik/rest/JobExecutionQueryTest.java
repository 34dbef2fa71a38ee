/*
 * Tests the job query record, whose id is a union of a string, a Table or a QueryListType, paired
 * with an idType that says which one is meant. One case builds a query of each kind, round-trips
 * each through JSON and checks that the union branch survives. The other checks how unset optional
 * fields fall back to schema defaults and how set values replace them.
 */
package valrovik.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.linkedin.data.template.GetMode;

import org.junit.jupiter.api.Test;

class JobExecutionQueryTest {

    @Test
    void composesQueriesByNameTableAndListType() throws Exception {
        Table table = new Table().setNamespace("sales").setName("orders").setType(TableTypeEnum.APPEND_ONLY);
        JobExecutionQuery byName = new JobExecutionQuery().setId(JobExecutionQuery.Id.create("daily"))
            .setIdType(QueryIdTypeEnum.JOB_NAME)
            .setTimeRange(new TimeRange().setStartTime("2026-12-01").setEndTime("2026-12-10").setTimeFormat("yyyy-MM-dd"));
        JobExecutionQuery byTable = new JobExecutionQuery().setId(JobExecutionQuery.Id.create(table))
            .setIdType(QueryIdTypeEnum.TABLE);
        JobExecutionQuery byList = new JobExecutionQuery().setId(JobExecutionQuery.Id.create(QueryListType.RECENT))
            .setIdType(QueryIdTypeEnum.LIST_TYPE);

        JobExecutionQuery[] queries = {byName, byTable, byList};
        JobExecutionQuery[] backs = new JobExecutionQuery[queries.length];
        // Index i selects the expected branch: 0 is the job name string, 1 is the Table and 2 is
        // the list type. For each query exactly one of the three is-checks must be true after
        // parsing.
        for (int i = 0; i < queries.length; i++) {
            backs[i] = new JobExecutionQuery(Json.roundTrip(queries[i]));
            assertEquals(queries[i], backs[i]);
            JobExecutionQuery.Id id = backs[i].getId();
            assertEquals(i == 0, id.isString());
            assertEquals(i == 1, id.isTable());
            assertEquals(i == 2, id.isQueryListType());
        }
        assertEquals("daily", backs[0].getId().getString());
        assertEquals(QueryIdTypeEnum.JOB_NAME, backs[0].getIdType());
        assertEquals("yyyy-MM-dd", backs[0].getTimeRange().getTimeFormat());
        assertEquals("2026-12-10", backs[0].getTimeRange().getEndTime());
        // The whole Table, including its namespace and APPEND_ONLY type, must come back equal, not
        // just its name.
        assertEquals(table, backs[1].getId().getTable());
        assertEquals(QueryIdTypeEnum.TABLE, backs[1].getIdType());
        assertEquals(QueryListType.RECENT, backs[2].getId().getQueryListType());
        assertEquals(QueryIdTypeEnum.LIST_TYPE, backs[2].getIdType());
    }

    @Test
    void unsetLimitAndFlagsReadSchemaDefaultsAndSetValuesWin() {
        JobExecutionQuery query = new JobExecutionQuery().setId(JobExecutionQuery.Id.create("daily"))
            .setIdType(QueryIdTypeEnum.JOB_NAME);

        // With limit and the three include flags unset, the getters return the schema defaults, 1
        // and true. Yet hasLimit stays false and GetMode.NULL gives null, so the defaults are not
        // written into the data. jobProperties has no default and reads null.
        assertEquals(Integer.valueOf(1), query.getLimit());
        assertTrue(query.isIncludeJobMetrics());
        assertTrue(query.isIncludeTaskMetrics());
        assertTrue(query.isIncludeTaskExecutions());
        assertFalse(query.hasLimit());
        assertNull(query.getLimit(GetMode.NULL));
        assertNull(query.getJobProperties());

        query.setLimit(25).setIncludeJobMetrics(false).setIncludeTaskMetrics(false).setIncludeTaskExecutions(false);

        assertEquals(Integer.valueOf(25), query.getLimit());
        assertFalse(query.isIncludeJobMetrics());
        assertFalse(query.isIncludeTaskMetrics());
        assertFalse(query.isIncludeTaskExecutions());
    }
}
