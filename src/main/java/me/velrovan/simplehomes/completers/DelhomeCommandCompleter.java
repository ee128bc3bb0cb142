package me.velrovan.simplehomes.completers;

import me.velrovan.simplehomes.Main;

// /delhome offers the same home names as /home.
public class DelhomeCommandCompleter extends HomeCommandCompleter{

    public DelhomeCommandCompleter(Main plugin) {
        super(plugin, "delhome");
    }

}
