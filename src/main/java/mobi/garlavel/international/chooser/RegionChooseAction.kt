/*
 * The three outcomes IRegionChooser.makeAChoise can return for a found region.
 */
package mobi.garlavel.international.chooser

enum class RegionChooseAction {
    CHOOSE_GIVEN,
    CHOOSE_DEFAULT,
    SHOW_CHOOSE_DIALOG
}
