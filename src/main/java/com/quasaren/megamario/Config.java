/*
 * Keeps one shared settings object, null until load runs and replaced by each later call. Gson
 * builds it through the no-argument constructor, so the field initializers supply the defaults
 * before the file's keys overwrite them.
 */
package com.quasaren.megamario;

import java.io.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.*;

/**
 * Settings from config/megamario.json in the game folder; a key left out keeps its default.
 */
public class Config {
	
	public static Config INSTANCE;
	
	private int starmanTimer = 30;
	private boolean dropBlocks = true;
	private boolean killEntities = true;
	private List<String> triggerItems = List.of("minecraft:nether_star");
	private List<String> blacklistedBlocks = List.of("minecraft:bedrock");
	
	public static void load() {
		Path file = Path.of("config", "megamario.json");
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		try {
			if (Files.exists(file)) {
				// An empty file makes Gson return null here.
				INSTANCE = gson.fromJson(Files.readString(file), Config.class);
			} else {
				INSTANCE = new Config();
				Files.createDirectories(file.getParent());
				// A missing file is created holding the defaults in indented JSON.
				Files.writeString(file, gson.toJson(INSTANCE));
			}
		} catch (IOException e) {
			// Read or write failures reach the caller unchecked.
			throw new UncheckedIOException(e);
		}
	}
	
	public int getStarmanTimer() {
		return starmanTimer;
	}
	
	public List<String> getTriggerItems() {
		return triggerItems;
	}
	
	public List<String> getBlacklistedBlocks() {
		return blacklistedBlocks;
	}
	
	public boolean shouldDropBlocks() {
		return dropBlocks;
	}
	
	public boolean shouldKillEntities() {
		return killEntities;
	}
}
