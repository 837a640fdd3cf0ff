/*
 * Keeps transport events in per-context lists in memory. persist appends an event with a fresh id,
 * loadActiveContexts and loadBatch hand out snapshots for upload, and recordSuccess removes the
 * uploaded ones, while failed ones simply stay queued. Each method that touches the maps
 * synchronizes on this instance, and runCriticalSection takes the same monitor, so a critical
 * section runs with no other store call interleaved. Next call times are tracked per context,
 * apart from the events. Nothing outlives the process, since no state is written anywhere.
 */
package app.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The graph's event store and critical-section guard. Transport runtime keeps events in SQLite
 * through classes it does not publish; this one keeps them in memory, per context, until an upload
 * records them as sent. It keeps no client health metrics: those are reported only through a
 * backend.
 */
public final class MemoryEventStore implements EventStore, SynchronizationGuard, ClientHealthMetricsStore {
  /**
   * Insertion order keeps contexts in first-persisted order for loadActiveContexts; a context's
   * list is never removed, only emptied.
   */
  private final Map<TransportContext, List<PersistedEvent>> pending = new LinkedHashMap<>();
  private final Map<TransportContext, Long> nextCallTimes = new HashMap<>();
  /**
   * One id counter is shared across all contexts and never reset: the first persist gets 1, the
   * second 2.
   */
  private long nextId = 1;

  @Override
  public synchronized PersistedEvent persist(TransportContext context, EventInternal event) {
    PersistedEvent persisted = PersistedEvent.create(nextId++, context, event);
    List<PersistedEvent> events = pending.get(context);
    if (events == null) {
      events = new ArrayList<>();
      pending.put(context, events);
    }
    events.add(persisted);
    return persisted;
  }

  /** Failed events stay stored for the next attempt. */
  @Override
  public void recordFailure(Iterable<PersistedEvent> events) {
  }

  @Override
  public synchronized void recordSuccess(Iterable<PersistedEvent> events) {
    for (PersistedEvent event : events) {
      // Events of a context with no list are skipped; removal relies on PersistedEvent equality.
      List<PersistedEvent> stored = pending.get(event.getTransportContext());
      if (stored != null) {
        stored.remove(event);
      }
    }
  }

  @Override
  public synchronized long getNextCallTime(TransportContext context) {
    Long time = nextCallTimes.get(context);
    // A context never recorded yields 0.
    return time != null ? time : 0L;
  }

  @Override
  public synchronized void recordNextCallTime(TransportContext context, long timestampMs) {
    nextCallTimes.put(context, timestampMs);
  }

  @Override
  public synchronized boolean hasPendingEventsFor(TransportContext context) {
    List<PersistedEvent> events = pending.get(context);
    return events != null && !events.isEmpty();
  }

  @Override
  public synchronized Iterable<PersistedEvent> loadBatch(TransportContext context) {
    List<PersistedEvent> events = pending.get(context);
    // Returns a copy, so the caller can iterate it while recordSuccess removes from the stored
    // list.
    return events != null ? new ArrayList<>(events) : new ArrayList<>();
  }

  @Override
  public synchronized Iterable<TransportContext> loadActiveContexts() {
    List<TransportContext> contexts = new ArrayList<>();
    for (Map.Entry<TransportContext, List<PersistedEvent>> entry : pending.entrySet()) {
      // Contexts whose events were all sent stay in the map but are left out here.
      if (!entry.getValue().isEmpty()) {
        contexts.add(entry.getKey());
      }
    }
    return contexts;
  }

  /** Nothing expires here, so nothing is cleaned up. */
  @Override
  public int cleanUp() {
    return 0;
  }

  @Override
  public void close() {
  }

  @Override
  public <T> T runCriticalSection(CriticalSection<T> criticalSection) {
    // Same monitor as the synchronized methods; Java monitors are reentrant, so the section may
    // call them.
    synchronized (this) {
      return criticalSection.execute();
    }
  }

  @Override
  public void recordLogEventDropped(long eventsDroppedCount, LogEventDropped.Reason reason, String logSource) {
  }

  @Override
  public ClientMetrics loadClientMetrics() {
    return ClientMetrics.getDefaultInstance();
  }

  @Override
  public void resetClientMetrics() {
  }
}
