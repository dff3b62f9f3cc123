package it.neokree.materialtabs;

/**
 * Stand-in for the material tabs library, which no registry serves: told when a tab is tapped.
 */
public interface MaterialTabListener {
    void onTabSelected(MaterialTab tab);

    void onTabReselected(MaterialTab tab);

    void onTabUnselected(MaterialTab tab);
}
