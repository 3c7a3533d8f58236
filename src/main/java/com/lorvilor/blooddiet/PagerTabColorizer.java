package com.lorvilor.blooddiet;

/**
 * This class represents a tab colorizer for the sliding tabs displayed
 * in the {@link PagerFragment}. It helps set custom colors for each tab.
 */
class PagerTabColorizer implements TabColorizer {
	/**
	 * Tab colours come from the fragment's tabs list, so it must be filled before the tabs draw.
	 */
	final PagerFragment pagerFragment;

    /**
     * Constructor to initialize the required variables.
     *
     * @param pagerFragment -  Instance of {@link PagerFragment}
     */
    PagerTabColorizer(PagerFragment pagerFragment) {
		this.pagerFragment = pagerFragment;
	}

	@Override
	public int getIndicatorColor(int position) {
		// position must be below tabs.size(); a larger index throws IndexOutOfBoundsException.
		return ((TabInfo) pagerFragment.tabs.get(position)).getIndicatorColor();
	}

	@Override
	public int getDividerColor(int position) {
		// The divider colour, which is red for every tab.
		return ((TabInfo) pagerFragment.tabs.get(position)).getDividerColor();
	}
}
