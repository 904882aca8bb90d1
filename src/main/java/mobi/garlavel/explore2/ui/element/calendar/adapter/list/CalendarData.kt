/*
 * One calendar compilation: its days, title, share link and optional tab.
 */
package mobi.garlavel.explore2.ui.element.calendar.adapter.list

import mobi.garlavel.rest.content.Calendar

data class CalendarData(val id: String, val type: String, val items: List<Calendar>, val title: String, val shareUrl: String, val tabId: Int?)
