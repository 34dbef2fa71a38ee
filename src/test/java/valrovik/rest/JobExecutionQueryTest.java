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

        for (JobExecutionQuery query : new JobExecutionQuery[] {byName, byTable, byList}) {
            JobExecutionQuery back = new JobExecutionQuery(Json.roundTrip(query));
            assertEquals(query, back);
            JobExecutionQuery.Id id = back.getId();
            assertEquals(query.getIdType() == QueryIdTypeEnum.JOB_NAME, id.isString());
            assertEquals(query.getIdType() == QueryIdTypeEnum.TABLE, id.isTable());
            assertEquals(query.getIdType() == QueryIdTypeEnum.LIST_TYPE, id.isQueryListType());
        }
        JobExecutionQuery nameBack = new JobExecutionQuery(Json.roundTrip(byName));
        assertEquals("daily", nameBack.getId().getString());
        assertEquals("yyyy-MM-dd", nameBack.getTimeRange().getTimeFormat());
        assertEquals("2026-12-10", nameBack.getTimeRange().getEndTime());
        assertEquals(table, new JobExecutionQuery(Json.roundTrip(byTable)).getId().getTable());
        assertEquals(QueryListType.RECENT, new JobExecutionQuery(Json.roundTrip(byList)).getId().getQueryListType());
    }

    @Test
    void unsetLimitAndFlagsReadSchemaDefaultsAndSetValuesWin() {
        JobExecutionQuery query = new JobExecutionQuery().setId(JobExecutionQuery.Id.create("daily"))
            .setIdType(QueryIdTypeEnum.JOB_NAME);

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
