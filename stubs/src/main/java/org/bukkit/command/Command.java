// Stand-in for the Bukkit API's Command: the plug-in only passes it on.
package org.bukkit.command;

public class Command {}
