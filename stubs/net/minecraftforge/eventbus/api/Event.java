// Stand-in for Forge's Event: what a bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
