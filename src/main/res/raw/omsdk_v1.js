/* Stand-in for the ad-verification service script that the player injects into its ad web view: ad services are not rebuilt. */
