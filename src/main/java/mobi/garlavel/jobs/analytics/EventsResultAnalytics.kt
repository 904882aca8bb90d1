package mobi.garlavel.jobs.analytics

/** The jobs' analytics of the events' sending, as its factory makes it; nothing calls it. */
class EventsResultAnalytics
