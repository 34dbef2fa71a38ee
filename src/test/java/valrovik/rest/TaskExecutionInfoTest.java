/*
 * Round-trips one fully populated task through JSON and checks that its optional fields, nested
 * table, task properties and metrics come back intact. It starts from JobExecutionInfoTest's task
 * fixture and replaces its table with one that carries a namespace and a type.
 */
package valrovik.rest;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.linkedin.data.template.StringMap;

import java.util.Map;

import org.junit.jupiter.api.Test;

class TaskExecutionInfoTest {

    @Test
    void recordsTaskExecutionThroughJson() throws Exception {
        TaskExecutionInfo task = JobExecutionInfoTest.task("task_0", TaskStateEnum.FAILED)
            .setEndTime(1700000030000L).setDuration(30000L)
            .setFailureException("java.io.IOException: connection reset")
            .setTable(new Table().setNamespace("sales").setName("orders").setType(TableTypeEnum.SNAPSHOT_APPEND))
            .setTaskProperties(new StringMap(Map.of("writer.partitions", "4", "source.schema", "v2")));

        TaskExecutionInfo back = new TaskExecutionInfo(Json.roundTrip(task));

        assertEquals(task, back);
        assertEquals("java.io.IOException: connection reset", back.getFailureException());
        // lowWatermark 0 fits in an int after parsing and reads as Long 0 because roundTrip's
        // validation coerces it. highWatermark 4200000000 exceeds the int range and stays a long.
        assertEquals(Long.valueOf(0L), back.getLowWatermark());
        assertEquals(Long.valueOf(4200000000L), back.getHighWatermark());
        assertEquals(TableTypeEnum.SNAPSHOT_APPEND, back.getTable().getType());
        assertEquals("sales", back.getTable().getNamespace());
        assertEquals("4", back.getTaskProperties().get("writer.partitions"));
        assertEquals(MetricTypeEnum.METER, back.getMetrics().get(1).getType());
    }
}
